/*
 * Three static fields and no methods, so all readers and writers share one copy per process.
 */
package best.live_wallpapers.valentines_day_wallpaper_2015;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Process-wide ad state read by the screens that may show the interstitial.
 */
public class LunchSettings {

	public static boolean adMode;

	public static int launchCount;

	public static InterstitialAd interstitialAd;
}
