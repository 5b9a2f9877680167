/*
 * Lets the user change the wallpaper's preferences and choose its background and its two pictures.
 * A click on the background row starts BackGroundSelection, and its answer sets
 * SelectedBackground.selectedImageId. A click on a picture row remembers the row's key and offers
 * picture sources. Their result, a camera photo at firstImageUri or an image uri, goes to a crop
 * app the user picks. The cropped bitmap goes into a static field, and the row's key gets a new
 * value so the running wallpaper notices the change.
 */
package best.live_wallpapers.valentines_day_wallpaper_2015;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * The wallpaper's settings on the default shared preferences, with the picture and background
 * choosers.
 */
public class LeafSettingsActivity extends PreferenceActivity implements Preference.OnPreferenceClickListener {

	// Cropped pictures that the wallpaper engine frames: bgImagePref and bgImagePref1.
	public static Bitmap firstBitmap;
	/**
	 * Static, so the engine can read them in the same process after this activity has closed; each
	 * stays null until a crop for its row succeeds.
	 */
	public static Bitmap secondBitmap;

	// Where the camera writes its photo; set by ImagePickerListener.
	Uri firstImageUri;

	// Key of the picture preference that was clicked last.
	String pictureKey;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
		findPreference("back_ground").setOnPreferenceClickListener(this);
		findPreference("bgImagePref").setOnPreferenceClickListener(this);
		findPreference("bgImagePref1").setOnPreferenceClickListener(this);
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		if (preference.getKey().equals("back_ground")) {
			startActivityForResult(new Intent(this, BackGroundSelection.class), 4);
		} else {
			// Every other registered row is a picture row, so this key later decides which bitmap
			// the crop result fills.
			pictureKey = preference.getKey();
			new AlertDialog.Builder(this).setTitle(R.string.choose_picture)
					.setItems(R.array.picture_sources, new ImagePickerListener(this)).show();
		}
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// BackGroundSelection answers 2 with the drawable id of the chosen background.
		if (resultCode == 2 && data != null) {
			// If the extra is missing, the current background is kept.
			SelectedBackground.selectedImageId = data.getIntExtra("imageId", SelectedBackground.selectedImageId);
			return;
		}
		// The background answer is handled first because RESULT_OK is -1, so an answer of 2 would
		// otherwise be dropped here.
		if (resultCode != RESULT_OK) {
			return;
		}
		// Request 1 is the camera, which wrote its photo to firstImageUri, so the result intent
		// may carry no data.
		if (requestCode == 1) {
			cropImage(firstImageUri);
		} else if (requestCode == 3 && data != null) {
			// Request 3 brings the image uri in the result itself.
			cropImage(data.getData());
		} else if (requestCode == 2 && data != null && data.getExtras() != null) {
			// Request 2 is the crop, and the "return-data" extra asked for the bitmap in the
			// "data" extra.
			Bitmap bitmap = data.getExtras().getParcelable("data");
			if (bitmap == null) {
				return;
			}
			// Any other key, here bgImagePref1, fills the second picture.
			if (pictureKey.equals("bgImagePref")) {
				firstBitmap = bitmap;
			} else {
				secondBitmap = bitmap;
			}
			// A new value makes the running wallpaper rebuild that picture.
			PreferenceManager.getDefaultSharedPreferences(this).edit()
					.putString(pictureKey, String.valueOf(System.currentTimeMillis())).commit();
		}
	}

	/**
	 * Lists the installed crop activities for the image; the chosen one answers request 2.
	 */
	private void cropImage(Uri image) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(image, "image/*");
		intent.putExtra("return-data", true);

		PackageManager pm = getPackageManager();
		final ArrayList items = new ArrayList();
		// Each match gets its own copy of the intent with an explicit component, so only the
		// chosen app receives it, still carrying the uri, the type and return-data.
		for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
			AppItem item = new AppItem();
			item.icon = info.loadIcon(pm);
			item.label = info.loadLabel(pm);
			item.intent = new Intent(intent).setComponent(
					new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
			items.add(item);
		}

		// With no crop app, no request 2 starts and no preference is written, so both pictures
		// stay as they were.
		if (items.isEmpty()) {
			Toast.makeText(this, R.string.no_crop_app, Toast.LENGTH_SHORT).show();
			return;
		}

		new AlertDialog.Builder(this).setTitle(R.string.choose_crop_app)
				.setAdapter(new AppItemAdapter(this, items), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// which is the row's position, and the rows follow the order of items.
						startActivityForResult(((AppItem) items.get(which)).intent, 2);
					}
				}).show();
	}
}
