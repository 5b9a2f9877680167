/*
 * Message handler that drives the wallpaper's animation loop: each message with what 0 draws one
 * frame, and drawFrame queues the next such message.
 */
package best.live_wallpapers.valentines_day_wallpaper_2015;

import android.os.Handler;
import android.os.Message;

class EngineHandler extends Handler {
	final LeafFallingEngine engine;

	EngineHandler(LeafFallingEngine engine) {
		this.engine = engine;
	}

	 
	 @Override
	 public void handleMessage(Message msg) {
	     super.handleMessage(msg);
	     switch (msg.what) {
	     case 0:
	     	try{
	         engine.drawFrame();
	     	}catch(NullPointerException e){
	     		// A NullPointerException on the first attempt leads to exactly one more draw.
	     		engine.drawFrame();
	     	}
	         break;
	     }
	 }
}
