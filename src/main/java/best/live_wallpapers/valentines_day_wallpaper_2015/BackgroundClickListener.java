/*
 * Click handler for one background page. It records the chosen drawable id and page index in the
 * shared SelectedBackground statics and returns that id to the selection activity as result code 2
 * under the extra "imageId". It then shows an ordinal toast such as "Selected 22nd Background" and
 * closes the activity.
 */
package best.live_wallpapers.valentines_day_wallpaper_2015;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class BackgroundClickListener implements View.OnClickListener {
	final BackgroundPagerAdapter adapter;
	final int position;

	BackgroundClickListener(BackgroundPagerAdapter backgroundPagerAdapter, int position) {
		this.adapter = backgroundPagerAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {

		SelectedBackground.selectedImageId = adapter.backgrounds[position];
		SelectedBackground.selectedPosition = position;
		Intent intent = new Intent();
		intent.putExtra("imageId", adapter.backgrounds[position]);
		adapter.selection.pageIndex = v.getId();
		
		// setResult must come before finish below, or the result is not delivered to the caller.
		adapter.selection.setResult(2, intent);
		
		String message = "Selected " + (position + 1);
		
		// position is zero-based, so case 0 is the 1st and cases 3 to 11 give 4th to 12th; from
		// position 12 on, the general rule below decides.
		switch (position) {
		case 0:
			message = message + "st";
			break;
		case 1:
			message = message + "nd";
			break;
		case 2:
			message = message + "rd";
			break;
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
			message = message + "th";
			break;
		default:
			// Teens (13th, 111th) take "th"; else the last digit decides: 21st, 22nd, 23rd, 24th.
			int lastDigit = (position + 1) % 10;
			// For example, position 12 gives 13, and 13 % 100 / 10 is 1, so it counts as a teen
			// and takes "th".
			boolean teen = (position + 1) % 100 / 10 == 1;
			message = message + (teen || lastDigit == 0 || lastDigit > 3 ? "th"
					: lastDigit == 1 ? "st" : lastDigit == 2 ? "nd" : "rd");
			break;
		}

		
		message = message + " Background";
		
		Toast.makeText(adapter.selection.getApplicationContext(), message, Toast.LENGTH_LONG).show();

		adapter.selection.finish();
	}
}
