package best.live_wallpapers.valentines_day_wallpaper_2015;

/**
 * Process-wide selection shared between the picker screen and the wallpaper engine.
 */
public class SelectedBackground {

    // drawable resource id of the default background
    public static int selectedImageId = R.drawable.bg_1;
	
	public static int selectedPosition;
}
