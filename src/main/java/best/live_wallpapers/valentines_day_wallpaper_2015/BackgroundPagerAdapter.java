/*
 * Pager adapter that shows one page per background drawable id. Each page's image gets a
 * BackgroundClickListener bound to that page's index, so tapping it hands the choice back through
 * the selection activity. Pages are added to and removed from the ViewPager directly, and the root
 * of each page is treated as a RelativeLayout.
 */
package best.live_wallpapers.valentines_day_wallpaper_2015;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class BackgroundPagerAdapter extends PagerAdapter {
	Context context;
	int[] backgrounds;
	LayoutInflater inflater;
	final BackGroundSelection selection;

	public BackgroundPagerAdapter(BackGroundSelection selection, Context context, int[] backgrounds) {
		this.selection = selection;
		this.context = context;
		this.backgrounds = backgrounds;
	}

	@Override
	public int getCount() {
		return backgrounds.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Relies on viewpager_itembg having a RelativeLayout root, or the cast fails.
		return view == ((RelativeLayout) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// attachToRoot is false because the page is added to the container just below, and adding
		// it twice would fail.
		View itemView = inflater.inflate(R.layout.viewpager_itembg, container, false);

		ImageView flag = itemView.findViewById(R.id.flag);
		
		flag.setImageResource(backgrounds[position]);

		// The listener keeps this adapter so it can reach backgrounds and selection when tapped.
		flag.setOnClickListener(new BackgroundClickListener(this, position));

		
		((ViewPager)container).addView(itemView);

		return itemView;
	}

	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager)container).removeView((RelativeLayout) object);

	}
}
