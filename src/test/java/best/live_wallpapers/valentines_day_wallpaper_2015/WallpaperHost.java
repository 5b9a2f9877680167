/*
 * Creates the engine on an in-memory surface and runs it one main-looper task at a time, one task
 * per frame. The SurfaceHolder is a proxy: lockCanvas gives a canvas over a bitmap of the given
 * size, and every other call answers null.
 */
package best.live_wallpapers.valentines_day_wallpaper_2015;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.lang.reflect.Proxy;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * The wallpaper host's part: binds LeafFallingService, takes the engine from onCreateEngine(),
 * creates it and gives it a surface of the given size, then runs frames one message at a time.
 */
final class WallpaperHost {

	static LeafFallingEngine start(int width, int height) {
		LeafFallingService service = Robolectric.setupService(LeafFallingService.class);
		LeafFallingEngine engine = (LeafFallingEngine) service.onCreateEngine();
		// One canvas for the whole run, so every lockCanvas call draws on the same bitmap.
		final Canvas canvas = new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
		SurfaceHolder surface = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
				new Class<?>[] {SurfaceHolder.class},
				(proxy, method, args) -> method.getName().equals("lockCanvas") ? canvas : null);
		engine.onCreate(surface);
		// The host lets the engine draw on its own holder once its window is attached.
		ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
		engine.onSurfaceCreated(surface);
		return engine;
	}

	static void frame(LeafFallingEngine engine) {
		// Runs exactly one posted message, which the engine uses as one frame; anything it posts
		// next stays queued.
		shadowOf(Looper.getMainLooper()).runOneTask();
		// The compositor takes each posted frame, so the surface's canvas keeps no history of it.
		Canvas posted = ReflectionHelpers.getField(shadowOf(engine.getSurfaceHolder().getSurface()), "canvas");
		shadowOf(posted).resetCanvasHistory();
	}

	static List<?> hearts(LeafFallingEngine engine) {
		// Read by reflection, so renaming the engine's field breaks these tests.
		return ReflectionHelpers.getField(engine, "hearts");
	}
}
