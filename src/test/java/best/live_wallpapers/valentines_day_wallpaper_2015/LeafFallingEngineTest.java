/*
 * Drives a LeafFallingEngine through WallpaperHost and checks what frames, preference changes and
 * touches do. Each test starts a fresh engine on a 1080 by 1920 surface and advances it one
 * main-looper task at a time. It writes the service's default shared preferences, and the engine
 * reacts as soon as commit returns. The first picture is static state, so it is cleared after
 * every test.
 */
package best.live_wallpapers.valentines_day_wallpaper_2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LeafFallingEngineTest {

	@After
	public void forgetPictures() {
		// firstBitmap is static, so a picture set by one test would otherwise reach the next
		// test's engine.
		LeafSettingsActivity.firstBitmap = null;
	}

	private static SharedPreferences prefs(LeafFallingEngine engine) {
		return PreferenceManager.getDefaultSharedPreferences(engine.service);
	}

	private static void touch(LeafFallingEngine engine, int action, long time) {
		// A one-pointer event at (100, 100) with down time 0; only the action and the event time
		// vary.
		engine.onTouchEvent(MotionEvent.obtain(0, time, action, 100, 100, 0));
	}

	/** The engine's touch sound as the shadow player knows it. */
	private static DataSource sound(LeafFallingEngine engine) {
		// Must equal the engine's own data source, or the media info and exceptions added for it
		// would not match.
		return DataSource.toDataSource(engine.service,
				Uri.parse("android.resource://" + engine.service.getPackageName() + "/" + R.raw.love_tone));
	}

	private static void doubleTap(LeafFallingEngine engine, long time) {
		// Two 50 ms taps at the same point, with 100 ms between the first up and the second down.
		touch(engine, MotionEvent.ACTION_DOWN, time);
		touch(engine, MotionEvent.ACTION_UP, time + 50);
		touch(engine, MotionEvent.ACTION_DOWN, time + 150);
		touch(engine, MotionEvent.ACTION_UP, time + 200);
	}

	@Test
	public void framesAddHeartsAndPicturesRiseAndStartAgain() {
		LeafFallingEngine engine = WallpaperHost.start(1080, 1920);
		LeafFallingService service = engine.service;
		// Before any frame, the first picture sits at the surface height, 1920, and the second
		// sits 400 below it.
		assertEquals(1920, service.boyY);
		assertEquals(2320, service.girlY);

		WallpaperHost.frame(engine);
		assertEquals(1, WallpaperHost.hearts(engine).size());
		// One frame moves both pictures up by 3 pixels and adds one heart.
		assertEquals(1917, service.boyY);
		assertEquals(2317, service.girlY);

		int boyHeight = ((Bitmap) ReflectionHelpers.getField(engine, "boy")).getHeight();
		int frames = 1;
		// Runs until the first picture has fully left the top: after n frames boyY is 1920 - 3n
		// (1620 after 100), and the hearts grow by one a frame until they reach 101.
		while (service.boyY + boyHeight >= 0) {
			WallpaperHost.frame(engine);
			frames++;
			assertEquals(1920 - 3 * frames, service.boyY);
			assertEquals(Math.min(frames, 101), WallpaperHost.hearts(engine).size());
		}
		WallpaperHost.frame(engine);
		// The next frame puts the picture back at 1920 and moves it once, to 1917, while the
		// hearts stay at 101.
		assertEquals(1917, service.boyY);
		assertEquals(101, WallpaperHost.hearts(engine).size());
	}

	@Test
	public void settingsChangesReachTheRunningWallpaper() {
		LeafFallingEngine engine = WallpaperHost.start(1080, 1920);
		WallpaperHost.frame(engine);
		WallpaperHost.frame(engine);
		assertEquals(2, WallpaperHost.hearts(engine).size());

		// Stored as a string, as ListPreference writes it; the change also empties the hearts
		// list.
		prefs(engine).edit().putString("heart_count", "10").commit();
		assertEquals(10, engine.heartCount);
		assertTrue(WallpaperHost.hearts(engine).isEmpty());

		// Kept to show that only the first picture is rebuilt.
		Bitmap girl = ReflectionHelpers.getField(engine, "girl");
		Bitmap picked = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
		shadowOf(picked).setDescription("picked picture");
		// The engine reads the bitmap from this static field when the key changes; the value "1"
		// only needs to be new.
		LeafSettingsActivity.firstBitmap = picked;
		prefs(engine).edit().putString("bgImagePref", "1").commit();
		// Legacy graphics records what a bitmap was drawn from: the picked picture under the boy frame.
		String boy = shadowOf((Bitmap) ReflectionHelpers.getField(engine, "boy")).getDescription();
		assertTrue(boy, boy.contains("picked picture") && boy.contains("drawable/boy"));
		assertEquals(girl, ReflectionHelpers.getField(engine, "girl"));
	}

	@Test
	public void doubleTapOpensSettingsOnlyWhenSwitchedOn() {
		LeafFallingEngine engine = WallpaperHost.start(1080, 1920);
		doubleTap(engine, 1000);
		// doubletap is off by default, so nothing starts.
		assertNull(shadowOf(engine.service).getNextStartedActivity());

		prefs(engine).edit().putBoolean("doubletap", true).commit();
		doubleTap(engine, 2000);
		Intent started = shadowOf(engine.service).getNextStartedActivity();
		assertEquals(LeafSettingsActivity.class.getName(), started.getComponent().getClassName());
		// A service context needs NEW_TASK to start an activity.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void touchesStartAndReleaseTheLoopingSound() {
		LeafFallingEngine engine = WallpaperHost.start(1080, 1920);
		// Without media info the shadow player cannot prepare this source; the duration is 1000 ms
		// and there is no preparation delay.
		ShadowMediaPlayer.addMediaInfo(sound(engine), new ShadowMediaPlayer.MediaInfo(1000, 0));
		prefs(engine).edit().putBoolean("musiconoff", true).commit();

		// The first down creates the static player and starts it looping.
		touch(engine, MotionEvent.ACTION_DOWN, 1000);
		MediaPlayer player = LeafFallingService.mediaPlayer;
		assertEquals(sound(engine), shadowOf(player).getDataSource());
		assertTrue(player.isLooping() && player.isPlaying());

		touch(engine, MotionEvent.ACTION_UP, 1050);
		// The down after the up stops and releases the player, and clears the static field; END is
		// the state after release.
		touch(engine, MotionEvent.ACTION_DOWN, 2000);
		assertNull(LeafFallingService.mediaPlayer);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	@Test
	public void aSoundThatCannotBeReadIsToldAndNothingPlays() {
		LeafFallingEngine engine = WallpaperHost.start(1080, 1920);
		// Setting this source as data throws this IOException.
		ShadowMediaPlayer.addException(sound(engine), new IOException("unreadable"));
		// As on a device, a call in the wrong state throws.
		ShadowMediaPlayer.setCreateListener((player, shadow) ->
				shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
		prefs(engine).edit().putBoolean("musiconoff", true).commit();

		touch(engine, MotionEvent.ACTION_DOWN, 1000);
		// The engine shows this toast and leaves no player behind.
		assertEquals("You might not set the URI correctly!", ShadowToast.getTextOfLatestToast());
		assertNull(LeafFallingService.mediaPlayer);
	}
}
