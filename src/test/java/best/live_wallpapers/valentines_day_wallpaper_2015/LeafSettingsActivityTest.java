/*
 * Opens LeafSettingsActivity under Robolectric and clicks its rows. The tests play the camera, the
 * crop apps and BackGroundSelection by answering the intents the activity starts for a result.
 * Crop apps are added to the shadow package manager with a filter for the crop action and image
 * type, so the activity's query finds them. The first picture and the selected background are
 * static, so both are reset after every test.
 */
package best.live_wallpapers.valentines_day_wallpaper_2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LeafSettingsActivityTest {

	@After
	public void forgetChoices() {
		LeafSettingsActivity.firstBitmap = null;
		// Puts the selected background back to bg_1 so every test starts from the same value.
		SelectedBackground.selectedImageId = R.drawable.bg_1;
	}

	private static LeafSettingsActivity openSettings() {
		// setup() runs create, start and resume, so onCreate has already loaded and wired the
		// preferences.
		return Robolectric.buildActivity(LeafSettingsActivity.class).setup().get();
	}

	/** Clicks the preference's row in the settings list. */
	private static void click(LeafSettingsActivity settings, String key) {
		PreferenceScreen screen = settings.getPreferenceScreen();
		for (int i = 0; i < screen.getPreferenceCount(); i++) {
			// The row's list position is taken to be its index among the screen's preferences.
			if (key.equals(screen.getPreference(i).getKey())) {
				shadowOf(settings.getListView()).performItemClick(i);
			}
		}
	}

	/** Picks a picture for the key with the camera; returns the crop request that follows, if any. */
	private static ShadowActivity.IntentForResult takePhoto(LeafSettingsActivity settings, String key) {
		click(settings, key);
		// Item 0 of the picture sources is the camera, which the test expects to answer request 1.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		ShadowActivity.IntentForResult camera = shadowOf(settings).getNextStartedActivityForResult();
		assertEquals(1, camera.requestCode);
		// The result carries no data, since request 1 is cropped from firstImageUri.
		shadowOf(settings).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
		// Null when a chooser or a toast came instead, because the crop request starts only after
		// an app is picked.
		return shadowOf(settings).getNextStartedActivityForResult();
	}

	private static void installCropApp(LeafSettingsActivity settings, ComponentName app) throws Exception {
		IntentFilter filter = new IntentFilter("com.android.camera.action.CROP");
		filter.addDataType("image/*");
		shadowOf(settings.getPackageManager()).addActivityIfNotPresent(app);
		shadowOf(settings.getPackageManager()).addIntentFilterForActivity(app, filter);
	}

	/** Moves the pager to the page and returns the page on screen. */
	private static View swipeTo(BackGroundSelection selection, int page) {
		ViewPager pager = selection.findViewById(R.id.pager);
		pager.setCurrentItem(page, false);
		for (int i = 0; i < pager.getChildCount(); i++) {
			// The page on screen is the child whose left edge equals the pager's scroll offset;
			// null if there is none.
			if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
				return pager.getChildAt(i);
			}
		}
		return null;
	}

	@Test
	public void opensWithThePreferencesAndTheEngineDefaults() {
		LeafSettingsActivity settings = openSettings();
		// Eight top-level preferences, the three click rows among them.
		assertEquals(8, settings.getPreferenceScreen().getPreferenceCount());
		for (String key : new String[] {"back_ground", "bgImagePref", "bgImagePref1"}) {
			assertTrue(key, settings.findPreference(key) != null);
		}
		assertFalse(((CheckBoxPreference) settings.findPreference("doubletap")).isChecked());
		assertFalse(((CheckBoxPreference) settings.findPreference("musiconoff")).isChecked());
		assertEquals("0", ((ListPreference) settings.findPreference("heart_size")).getValue());
		assertEquals("0", ((ListPreference) settings.findPreference("heart_selection")).getValue());
		// ListPreference values are strings, so the count is "30", not 30.
		assertEquals("30", ((ListPreference) settings.findPreference("heart_count")).getValue());
	}

	@Test
	public void aCroppedCameraPhotoBecomesTheFirstPicture() throws Exception {
		LeafSettingsActivity settings = openSettings();
		installCropApp(settings, new ComponentName("org.example.crop", "org.example.crop.CropActivity"));
		// Two apps, so the chooser lists both and the test can pick the second one.
		installCropApp(settings, new ComponentName("org.example.editor", "org.example.editor.Crop"));
		final List<String> changed = new ArrayList<>();
		// Records every key written, to show that only bgImagePref changes.
		SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> changed.add(key);
		PreferenceManager.getDefaultSharedPreferences(settings).registerOnSharedPreferenceChangeListener(listener);

		// With crop apps installed, the camera result opens a chooser rather than an activity, so
		// nothing has started yet.
		assertNull(takePhoto(settings, "bgImagePref"));
		AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(2, chooser.getListView().getAdapter().getCount());
		// Row 1 is the second app added; its label shows as its class name.
		View row = chooser.getListView().getAdapter().getView(1, null, chooser.getListView());
		assertEquals("org.example.editor.Crop", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

		// Picking row 1 starts the copied intent, aimed at that app, with request code 2.
		shadowOf(chooser).clickOnItem(1);
		ShadowActivity.IntentForResult crop = shadowOf(settings).getNextStartedActivityForResult();
		assertEquals(2, crop.requestCode);
		assertEquals("org.example.editor.Crop", crop.intent.getComponent().getClassName());
		assertTrue(crop.intent.getBooleanExtra("return-data", false));

		Bitmap cropped = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		// The crop answers with the bitmap in the "data" extra, as return-data asked.
		shadowOf(settings).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
		assertSame(cropped, LeafSettingsActivity.firstBitmap);
		// Exactly one write, to the picture's key.
		assertEquals(List.of("bgImagePref"), changed);
	}

	@Test
	public void withoutACropAppAToastSaysSoAndNothingChanges() {
		LeafSettingsActivity settings = openSettings();
		// With no crop app, nothing starts after the camera.
		assertNull(takePhoto(settings, "bgImagePref"));
		assertEquals("No image crop app found", ShadowToast.getTextOfLatestToast());
		assertNull(LeafSettingsActivity.firstBitmap);
		// Nothing was written, so the key is still absent.
		assertFalse(PreferenceManager.getDefaultSharedPreferences(settings).contains("bgImagePref"));
	}

	@Test
	public void aTapOnTheSecondBackgroundReturnsIt() {
		LeafSettingsActivity settings = openSettings();
		click(settings, "back_ground");
		Intent started = shadowOf(settings).getNextStartedActivityForResult().intent;
		assertEquals(BackGroundSelection.class.getName(), started.getComponent().getClassName());
		// Built from the started intent, so it gets the same extras the settings sent.
		BackGroundSelection selection = Robolectric.buildActivity(BackGroundSelection.class, started).setup().get();

		// Page 1 holds the second background, and a click on its flag view answers at once.
		swipeTo(selection, 1).findViewById(R.id.flag).performClick();
		// 2 is the result code the settings treat as a background answer.
		assertEquals(2, shadowOf(selection).getResultCode());
		assertEquals(R.drawable.bg_2, shadowOf(selection).getResultIntent().getIntExtra("imageId", 0));
		assertEquals("Selected 2nd Background", ShadowToast.getTextOfLatestToast());
		assertTrue(selection.isFinishing());
	}

	@Test
	public void backOnTheFourthBackgroundSelectsItThroughTheSettings() {
		LeafSettingsActivity settings = openSettings();
		click(settings, "back_ground");
		Intent started = shadowOf(settings).getNextStartedActivityForResult().intent;
		BackGroundSelection selection = Robolectric.buildActivity(BackGroundSelection.class, started).setup().get();

		swipeTo(selection, 3);
		// Back answers with the page on screen, here page 3, the fourth background.
		selection.onBackPressed();
		// Hands that answer to the settings, which store the drawable id.
		shadowOf(settings).receiveResult(started, shadowOf(selection).getResultCode(), shadowOf(selection).getResultIntent());
		assertEquals(R.drawable.bg_4, SelectedBackground.selectedImageId);
	}
}
