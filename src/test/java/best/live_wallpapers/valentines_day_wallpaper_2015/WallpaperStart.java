/*
 * Runs the engine for 900 frames and prints the heart count and both pictures' y positions every
 * 50 frames, asserting nothing.
 */
package best.live_wallpapers.valentines_day_wallpaper_2015;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the wallpaper in its host, Robolectric, and shows it drawing; an example run, not a test:
 * mvn -B test -Dtest=WallpaperStart
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperStart {

	@Test
	public void run() {
		LeafFallingEngine engine = WallpaperHost.start(1080, 1920);
		for (int frame = 1; frame <= 900; frame++) {
			WallpaperHost.frame(engine);
			// One line every 50 frames, 18 lines in all.
			if (frame % 50 == 0) {
				System.err.printf("frame %d: %d hearts, first picture at y=%d, second picture at y=%d%n",
						frame, WallpaperHost.hearts(engine).size(),
						engine.service.boyY, engine.service.girlY);
			}
		}
	}
}
