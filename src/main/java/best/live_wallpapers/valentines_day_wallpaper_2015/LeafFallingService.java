/*
 * A live wallpaper service that creates a LeafFallingEngine each time one is asked for and keeps
 * the newest in engine. On destroy it drops that engine and releases the MediaPlayer, which is
 * static and shared.
 */
package best.live_wallpapers.valentines_day_wallpaper_2015;

import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;

public class LeafFallingService extends WallpaperService {

	int girlX,boyY;
	static int surfaceWidth,surfaceHeight;
	public boolean visible=true;
	public int leafAlpha=0;
	public int leafRotation=0;
	int girlY ;
	
	public int spawnIntervalMs = 17 ; 
	
	static MediaPlayer mediaPlayer;
	
	private LeafFallingEngine engine;
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		
	}
	
	@Override
	public Engine onCreateEngine() { 
		 engine = new LeafFallingEngine(this); return engine; 
	}
	
	@Override
	public void onDestroy() { 
		engine=null; 
		
		super.onDestroy();
		
		if(mediaPlayer != null){
			mediaPlayer.release();
			// Setting this to null after release means a later null check will not reach a player
			// that has already been released.
			mediaPlayer = null;
		}
	}

}
