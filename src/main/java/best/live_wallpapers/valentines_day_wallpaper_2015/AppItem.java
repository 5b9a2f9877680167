/*
 * Plain holder for one entry: its icon drawable, display label and launch intent.
 */
package best.live_wallpapers.valentines_day_wallpaper_2015;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class AppItem {
    public Drawable icon;
    public CharSequence label;
    public Intent intent;
}
