package best.live_wallpapers.valentines_day_wallpaper_2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LeafFallingEngineTest {

	@After
	public void forgetPictures() {
		LeafSettingsActivity.firstBitmap = null;
	}

	private static List<?> hearts(LeafFallingEngine engine) {
		return ReflectionHelpers.getField(engine, "hearts");
	}

	@Test
	public void framesAddHeartsAndPicturesRiseAndStartAgain() {
		LeafFallingEngine engine = WallpaperHost.start(1080, 1920);
		LeafFallingService service = engine.service;
		assertEquals(1920, service.windowHeight);
		assertEquals(2320, service.leafTotal);

		WallpaperHost.frame(engine);
		assertEquals(1, hearts(engine).size());
		assertEquals(1917, service.windowHeight);
		assertEquals(2317, service.leafTotal);

		int boyHeight = ((Bitmap) ReflectionHelpers.getField(engine, "boy")).getHeight();
		int frames = 1;
		while (service.windowHeight + boyHeight >= 0) {
			WallpaperHost.frame(engine);
			frames++;
			assertEquals(1920 - 3 * frames, service.windowHeight);
		}
		WallpaperHost.frame(engine);
		assertEquals(1917, service.windowHeight);
		assertEquals(101, hearts(engine).size());
	}
}
