/*
 * Dialog click handler for choosing a picture. Item 0 starts the camera with request code 1,
 * writing to a timestamped file under external storage whose Uri is stored in the activity's
 * firstImageUri. Any other item opens a chooser for picking content with request code 3. The two
 * request codes let the activity tell the results apart.
 */
package best.live_wallpapers.valentines_day_wallpaper_2015;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

class ImagePickerListener implements DialogInterface.OnClickListener {
    final LeafSettingsActivity leafSettingsActivity;

    ImagePickerListener(LeafSettingsActivity leafSettingsActivity) {
            this.leafSettingsActivity = leafSettingsActivity;
    }


    @Override
     public void onClick(DialogInterface dialog, int which) {
             if (which == 0) {

                     Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                     
                     // The timestamp gives each capture its own file name, and the Uri is kept on
                     // the activity so that it outlives this listener.
                     leafSettingsActivity.firstImageUri = Uri.fromFile(new File(Environment
                             .getExternalStorageDirectory(), "tmp_avatar_"
                             + System.currentTimeMillis() + ".jpg"));
     
                     intent.putExtra(MediaStore.EXTRA_OUTPUT, leafSettingsActivity.firstImageUri);
     
                     // If no app can handle the capture intent, the exception is printed and
                     // nothing opens.
                     try {
                             intent.putExtra("return-data", true);
                             leafSettingsActivity.startActivityForResult(intent, 1);
                     } catch (ActivityNotFoundException e) {
                             e.printStackTrace();
                     }
             } else {
            	 // Before KitKat GET_CONTENT is used, and from KitKat on ACTION_PICK; both use the
            	 // same type filter and request code, so they return the same way.
            	 if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                     Intent intent = new Intent();
                     intent.setAction(Intent.ACTION_GET_CONTENT);
                     intent.setType("*/*");
                     leafSettingsActivity.startActivityForResult(Intent.createChooser(intent, "Complete action using"), 3);
            	 } else {
                     Intent intent = new Intent(Intent.ACTION_PICK);
                     intent.setType("*/*");
                     intent.putExtra(MediaStore.EXTRA_OUTPUT, leafSettingsActivity.firstImageUri);
                     leafSettingsActivity.startActivityForResult(Intent.createChooser(intent, "Complete action using"), 3);
            	 }
                     
                     
             }
     }
}
