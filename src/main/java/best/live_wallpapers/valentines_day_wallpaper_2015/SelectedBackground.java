package best.live_wallpapers.valentines_day_wallpaper_2015;

/**
 * Process-wide selection shared between the picker screen and the wallpaper engine.
 */
public class SelectedBackground {

    // drawable resource id of the default background
    public static int selectedImageId = 2130837581;
	
	public static int selectedPosition;
}
