/*
 * Shows six background images in a swipeable pager with a circle indicator. When the user presses
 * back, it returns the drawable id of the page they are on to the caller. onCreate may first show
 * a shared interstitial ad, based on static LunchSettings fields. The same backgroundIds array
 * feeds the adapter and is indexed by the pager position in onBackPressed, so the order of the
 * pages and the order of the array must match.
 */
package best.live_wallpapers.valentines_day_wallpaper_2015;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.viewpagerindicator.CirclePageIndicator;

public class BackGroundSelection extends Activity {
    
    Animation fadeIn ;
    CirclePageIndicator indicator;
    ViewPager pager;
    PagerAdapter adapter;
    /**
     * Maps each pager position to a drawable id. Index 0 is bg_1 and index 5 is bg_6.
     */
    int[] backgroundIds;
    int pageIndex;
    
    @Override
    public void onBackPressed() {
    	Intent i=new Intent();         	
    	// A pager on its third page gives index 2, so the extra carries the id of bg_3.
    	i.putExtra("imageId", backgroundIds[pager.getCurrentItem()]);         
    	// The result code is 2, not RESULT_OK, so the caller has to check for 2 to read imageId.
    	setResult(2,i);         
    	finish();     
    	super.onBackPressed();
    }
    @Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clocks);
        // Show the interstitial only when the launch count fits the current mode
        if (!LunchSettings.adMode) {
            if (LunchSettings.launchCount == 0) {
                if (LunchSettings.interstitialAd != null && LunchSettings.interstitialAd.isLoaded()) {
                    LunchSettings.interstitialAd.show();
                }
            }
        } else if (LunchSettings.launchCount > 0 && LunchSettings.interstitialAd != null && LunchSettings.interstitialAd.isLoaded()) {
            LunchSettings.interstitialAd.show();
        }
        this.backgroundIds = new int[] {R.drawable.bg_1,R.drawable.bg_2,R.drawable.bg_3,R.drawable.bg_4,R.drawable.bg_5,R.drawable.bg_6};
        this.pager = findViewById(R.id.pager);
        this.adapter = new BackgroundPagerAdapter(this, this, this.backgroundIds);
        this.pager.setAdapter(this.adapter);
        this.fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        this.indicator = findViewById(R.id.indicator);
        // The adapter must be set before the indicator attaches, because CirclePageIndicator
        // rejects a ViewPager that has no adapter.
        this.indicator.setViewPager(this.pager);
        this.indicator.startAnimation(this.fadeIn);
    }
}
