/*
 * Live wallpaper engine that animates hearts over a scrolling background, with two framed pictures
 * that rise up the screen. onSurfaceCreated stores the surface size in LeafFallingService's static
 * fields, builds the background and framed pictures and posts the first message. EngineHandler
 * then calls drawFrame, which adds at most one heart per frame, draws everything and queues the
 * next message, until onSurfaceDestroyed or onDestroy clears the queue. Settings changes arrive
 * through onSharedPreferenceChanged and either reset the heart list or rebuild a framed picture,
 * while touches feed the gesture detector and turn looping music on or off.
 */
package best.live_wallpapers.valentines_day_wallpaper_2015;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

class LeafFallingEngine extends WallpaperService.Engine implements SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener, GestureDetector.OnDoubleTapListener, GestureDetector.OnGestureListener {

	/**
	 * Holds every heart created so far; it grows by one per frame up to maxHearts and is emptied
	 * when a heart setting changes. Only the first heartCount hearts are drawn.
	 */
	private ArrayList hearts;

	private Bitmap background;

	private String backgroundPref;
	/**
	 * boy and girl are framed pictures from createMaskedBitmap, drawn at coordinates held on the
	 * service that move up 3 pixels per frame.
	 */
	private Bitmap boy;
	private Bitmap girl;
	Random random;

	private Bitmap redHeart;

	private Bitmap blueHeart;

	private Bitmap violetHeart;

	private Bitmap pinkHeart;

	String heartSize;
	/**
	 * Bound to this engine; message 0 means draw a frame.
	 */
	private Handler handler = new EngineHandler(this);
	String heartSelection;
	int heartCount;
	private GestureDetector detector;
	private Paint paint;
	private Paint bitmapPaint;
	/**
	 * Last touch-down position, -1 until the first touch; it is passed to avoidTouch.
	 */
	private float touchX;
	private float touchY;
	

	/**
	 * Horizontal pixel offset from the home-screen scroll, used as the background's x position.
	 */
	float xOffset;

	Boolean doubleTapEnabled;
	Boolean musicEnabled;
	/**
	 * True means the next touch starts music; false means it stops it.
	 */
	Boolean musicPlaying = true;
	

	final LeafFallingService service;

	LeafFallingEngine(LeafFallingService service) {
		// Engine is an inner class of WallpaperService, so its constructor needs the enclosing
		// service instance.
		service.super();
		this.service = service;
		service.getResources().getDisplayMetrics();

	}

	final void drawFrame() {
		// at most this many hearts are created
		int maxHearts = 101;
		Bitmap h;

		// Adds at most one heart per frame, so the list fills gradually: 101 hearts after 101
		// frames, after which it stops growing.
		if (hearts.size() < maxHearts) {
			h = pinkHeart;
			// r is 1 to 4. Selection "0" maps it to one of four colours at random, "1" to "4" each
			// pick a single colour, and any other value keeps pink.
			int r = random.nextInt(4) + 1;
			if (heartSelection.equals("0")) {
				switch (r) {
				case 1:
					h = pinkHeart;
					break;
				case 2:
					h = blueHeart;
					break;
				case 3:
					h = violetHeart;
					break;
				case 4:
					h = redHeart;
					break;
				default:
					h = pinkHeart;
					break;
				}
			} else if (heartSelection.equals("1")) {
				h = redHeart;
			} else if (heartSelection.equals("2")) {
				h = blueHeart;
			} else if (heartSelection.equals("3")) {
				h = pinkHeart;
			} else if (heartSelection.equals("4")) {
				h = violetHeart;
			}

			// Uses the static surface size set in onSurfaceCreated, so hearts are only placed
			// correctly once that has run.
			FallingHeart heart = new FallingHeart(h,
					LeafFallingService.surfaceHeight, LeafFallingService.surfaceWidth, heartSize);
			hearts.add(heart);
		}

		try {
			// If anything in this block throws, the exception is dropped and this call sends no
			// next frame message.
			final SurfaceHolder holder = getSurfaceHolder();
			Canvas c = holder.lockCanvas();

			// once a picture has moved off the top, start it again from the bottom
			if ((service.boyY + boy.getHeight()) < 0) {
				service.boyY = LeafFallingService.surfaceHeight;
			}

			if ((service.girlY + girl.getHeight()) < 0) {
				service.girlY = LeafFallingService.surfaceHeight;
			}

			// A white fill first covers any area the background does not reach.
			c.drawRGB(255, 255, 255);
			c.drawBitmap(background, xOffset, 0, null);

			// Only min(heartCount, size) hearts are moved and drawn: with heartCount 30 and 50
			// hearts, hearts 30 to 49 exist but stay idle.
			for (int i = 0, n = Math.min(heartCount, hearts.size()); i < n; i++) {
				FallingHeart heart = (FallingHeart) hearts.get(i);

				if (heart.isSettled()) {
					heart.avoidTouch(touchX, touchY);
				} else {
					// Always updates with "0", so every drawn heart falls downward.
					heart.update("0");
				}

				heart.draw(c, bitmapPaint);
			}

			c.drawBitmap(boy, 20, service.boyY, bitmapPaint);
			c.drawBitmap(girl, service.girlX, service.girlY,
					bitmapPaint);

			System.out.println("HJJ" + LeafFallingService.surfaceWidth + "LLLL"
					+ LeafFallingService.surfaceHeight);

			// Both pictures rise 3 pixels per frame; the wrap checks above restart them once they
			// are fully off the top.
			service.boyY = service.boyY - 3;
			service.girlY = service.girlY - 3;

			if (c != null)
				try {
					holder.unlockCanvasAndPost(c);
					// a negative delay schedules the next frame right away
					handler.sendEmptyMessageDelayed(0, -1000);
				} catch (IllegalArgumentException ex) {
				}
		} catch (Exception ex) {
		}
	}

	/**
	 * Decodes the drawable chosen in SelectedBackground and scales it to twice the surface width
	 * and the full height, leaving room to slide by xOffset. It needs the surface size to be set
	 * first.
	 */
	private void loadBackground() {
		background = BitmapFactory.decodeResource(service.getResources(),
				SelectedBackground.selectedImageId);

		background = Bitmap.createScaledBitmap(background,
                LeafFallingService.surfaceWidth * 2, LeafFallingService.surfaceHeight, true);

	}

	/**
	 * Crops picture to the mask's shape, then places it, rotated and shifted, under the
	 * frame frameId; the result is the frame's size.
	 */
	public Bitmap createMaskedBitmap(Resources res, Bitmap picture,
			Bitmap mask, int frameId,
			int distanceRight, int distanceDown, int rotate) {
		Bitmap result2 = null, result3 = null, result4 = null;
		Bitmap result = null;

		// The picture is stretched to the mask's size so the two line up pixel for pixel.
		result = Bitmap.createScaledBitmap(picture, mask.getWidth(),
				mask.getHeight(), true);

		result2 = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(),
				Bitmap.Config.ARGB_8888);

		Canvas mCanvas = new Canvas(result2);
		Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// DST_IN keeps the already drawn picture only where the mask is opaque, weighted by the
		// mask's alpha.
		mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

		mCanvas.drawBitmap(result, 0, 0, null);
		mCanvas.drawBitmap(mask, 0, 0, mPaint);
		mPaint.setXfermode(null);

		// result3 is a scaled copy of result2 at the same size.
		result3 = Bitmap.createScaledBitmap(result2, mask.getWidth(),
				mask.getHeight(), true);

		Bitmap frame = BitmapFactory.decodeResource(service.getResources(),
				frameId);
		result4 = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(),
				Bitmap.Config.ARGB_8888);
		mCanvas = new Canvas(result4);
		// The canvas is rotated by rotate degrees about its origin, the cropped picture is drawn
		// at (distanceRight, distanceDown) in rotated coordinates, and the rotation is then undone
		// so the frame is drawn upright on top. mPaint's xfermode was cleared above, so these are
		// normal draws.
		mCanvas.rotate(rotate);
		mCanvas.drawBitmap(result3, distanceRight, distanceDown, mPaint);
		mCanvas.rotate(-rotate);
		mCanvas.drawBitmap(frame, 0, 0, mPaint);
		return result4;
	}

	@SuppressLint("NewApi") @Override
	public void onCreate(SurfaceHolder surfaceHolder) {
		super.onCreate(surfaceHolder);

		// && binds tighter than ||, so the ad shows when adMode is off and launchCount is 0, or
		// when adMode is on and launchCount is above 0.
		if (!LunchSettings.adMode && LunchSettings.launchCount==0 || LunchSettings.adMode && LunchSettings.launchCount>0) {
			if(LunchSettings.interstitialAd != null && LunchSettings.interstitialAd.isLoaded()) {
				LunchSettings.interstitialAd.show();
			}
		}
		
		hearts = new ArrayList();

		WallpaperManager.getInstance(service.getApplicationContext())
				.setWallpaperOffsetSteps(0.1f, 0);

		pinkHeart = BitmapFactory.decodeResource(service.getResources(),
				R.drawable.pinkheart);
		violetHeart = BitmapFactory.decodeResource(service.getResources(),
				R.drawable.violetheart);
		redHeart = BitmapFactory.decodeResource(service.getResources(),
				R.drawable.redheart);
		blueHeart = BitmapFactory.decodeResource(service.getResources(),
				R.drawable.blueheart);

		bitmapPaint = new Paint();
		bitmapPaint.setAntiAlias(true);

		this.paint = new Paint();
		paint.setAntiAlias(true);

		// The engine itself is the gesture and double-tap listener; events reach the detector
		// through onTouchEvent.
		detector = new GestureDetector(this);
		touchX = -1;
		touchY = -1;
		random = new Random();
		
		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(service);
		// Registered here and unregistered in onDestroy, so changes reach the engine for as long
		// as it lives.
		prefs.registerOnSharedPreferenceChangeListener(this);

		this.doubleTapEnabled = prefs.getBoolean("doubletap", false);
		this.musicEnabled = prefs.getBoolean("musiconoff", false);
		this.heartSize = prefs.getString("heart_size", "0");
		this.heartSelection = prefs.getString("heart_selection", "0");
		// heart_count is stored as a string and must parse as an int.
		this.heartCount = Integer.parseInt(prefs.getString("heart_count", "30"));
		this.backgroundPref = prefs.getString("back_ground", "0");

		setTouchEventsEnabled(true);
	}

	@Override
	public void onDestroy() {
		// Drops any queued frame message before the listener is unregistered.
		handler.removeMessages(0);
		
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(service);
		sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	@Override
	public boolean onDoubleTap(MotionEvent ev) {
		return false;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent ev) {
		// A service has no activity stack, so settings open in a new task. They open only on the
		// DOWN event of the second tap and only when double tap is enabled, and the method returns
		// true either way.
		Intent intent = new Intent(service.getApplicationContext(),
				LeafSettingsActivity.class);

		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		if (doubleTapEnabled && ev.getAction() == MotionEvent.ACTION_DOWN)
			service.startActivity(intent);
		return true;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		// Records the position for avoidTouch; returning true lets the detector keep tracking the
		// gesture.
		touchX = e.getX();
		touchY = e.getY();
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public void onOffsetsChanged(float xOffset, float yOffset,
			float xOffsetStep, float yOffsetStep, int xPixelOffset,
			int yPixelOffset) {
		// The pixel offset is zero or negative as the user scrolls, so the double-width background
		// slides left.
		this.xOffset = xPixelOffset;
		super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep,
				xPixelOffset, yPixelOffset);
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		return true;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@SuppressLint("NewApi") @Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		// Clearing hearts makes drawFrame rebuild them one per frame with the new setting.
		if (key.equals("heart_selection")) {
			this.heartSelection = prefs.getString(key, "0");
			hearts.removeAll(hearts);
		} else if (key.equals("heart_size")) {
			this.heartSize = prefs.getString(key, "0");
			hearts.removeAll(hearts);
		} else if (key.equals("heart_count")){
			this.heartCount = Integer.parseInt(prefs.getString(key, "30"));
			hearts.removeAll(hearts);
		} else if (key.equals("bgImagePref")) {
			
			// Rebuilds a framed picture from a bitmap held statically on LeafSettingsActivity.
			// Offsets are fractions of the surface size: for example, width 720 gives 720 /
			// 11.0769231 = 65 pixels here and 720 / 20.5714286 = 35 pixels for girl, and height
			// 1184 gives 1184 / 39.4666667 = 30.
			boy = createMaskedBitmap(
					service.getResources(),
					LeafSettingsActivity.firstBitmap,
					BitmapFactory.decodeResource(service.getResources(),
							R.drawable.mask), R.drawable.boy,
							(int) (LeafFallingService.surfaceWidth / 11.0769231), 0, 15);
		} else if (key.equals("bgImagePref1")) {
			
			girl = createMaskedBitmap(
					service.getResources(),
					LeafSettingsActivity.secondBitmap,
					BitmapFactory.decodeResource(service.getResources(),
							R.drawable.mask), R.drawable.girl,
							(int) (LeafFallingService.surfaceWidth / 20.5714286), (int) (LeafFallingService.surfaceHeight / 39.4666667), 0);
		} else if (key.equals("doubletap")){
			this.doubleTapEnabled = prefs.getBoolean(key, false);
		} else if (key.equals("musiconoff")){
			this.musicEnabled = prefs.getBoolean(key, false);
		} 
		
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent ev) {
		return false;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public void onSurfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		super.onSurfaceChanged(holder, format, width, height);

	}

	@Override
	public void onSurfaceCreated(SurfaceHolder holder) {
		super.onSurfaceCreated(holder);

		Canvas c = null;
		try {
			// The canvas is locked only to read the surface size into the static fields used by
			// loadBackground, drawFrame and FallingHeart.
			c = holder.lockCanvas();
			LeafFallingService.surfaceHeight = c.getHeight();
			LeafFallingService.surfaceWidth = c.getWidth();
			loadBackground();

			service.boyY = LeafFallingService.surfaceHeight;
			// girl starts 400 pixels lower than boy, so the two rise one after the other.
			service.girlY = LeafFallingService.surfaceHeight + 400;

			// Both frames start from the slectpic drawable; onVisibilityChanged and preference
			// changes replace them with the user's bitmaps.
			boy = createMaskedBitmap(
					service.getResources(),
					BitmapFactory.decodeResource(service.getResources(),
							R.drawable.slectpic),

					BitmapFactory.decodeResource(service.getResources(),
							R.drawable.mask), R.drawable.boy,
											(int) (LeafFallingService.surfaceWidth / 11.0769231), 0, 15);

			girl = createMaskedBitmap(
					service.getResources(),
					BitmapFactory.decodeResource(service.getResources(),
							R.drawable.slectpic),

					BitmapFactory.decodeResource(service.getResources(),
							R.drawable.mask), R.drawable.girl,
											(int) (LeafFallingService.surfaceWidth / 20.5714286), (int) (LeafFallingService.surfaceHeight / 39.4666667), 0);
			// girl sits 50 pixels in from the right edge.
			service.girlX = LeafFallingService.surfaceWidth
					- girl.getWidth() - 50;

			holder.unlockCanvasAndPost(c);

			// The first frame message starts the draw loop; if anything above throws, it is not
			// sent.
			handler.sendEmptyMessage(0);
		} catch (Exception ex) {
		}
	}

	@Override
	public void onSurfaceDestroyed(SurfaceHolder holder) {
		// Stops the loop before the background is recycled, because drawFrame draws that bitmap.
		handler.removeMessages(0);
		if (background != null) {
			background.recycle();
			background = null; // Allows garbage collection
		}
		super.onSurfaceDestroyed(holder);
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
		detector.onTouchEvent(event);

		// Each touch-down while music is enabled toggles playback: one touch creates, prepares and
		// loops love_tone, and the next releases it.
		if (event.getAction() == MotionEvent.ACTION_DOWN && this.musicEnabled) {
			if (musicPlaying) {

				// This android.resource URI names the raw resource by package and resource id.
				Uri uri = Uri.parse("android.resource://"
                        + service.getApplicationContext().getPackageName() + "/" + R.raw.love_tone);

                LeafFallingService.mediaPlayer = new MediaPlayer();
                LeafFallingService.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

				try {
                    LeafFallingService.mediaPlayer.setDataSource(service.getApplicationContext(), uri);
				} catch (IllegalArgumentException e) {
					Toast.makeText(service.getApplicationContext(),
							"You might not set the URI correctly!",
							Toast.LENGTH_LONG).show();
				} catch (SecurityException e) {
					Toast.makeText(service.getApplicationContext(),
							"You might not set the URI correctly!",
							Toast.LENGTH_LONG).show();
				} catch (IllegalStateException e) {
					Toast.makeText(service.getApplicationContext(),
							"You might not set the URI correctly!",
							Toast.LENGTH_LONG).show();
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
                    LeafFallingService.mediaPlayer.prepare();
				} catch (IllegalStateException | IOException e) {
					Toast.makeText(service.getApplicationContext(),
							"You might not set the URI correctly!",
							Toast.LENGTH_LONG).show();
                    // When prepare fails the player is released and musicPlaying stays true, so
                    // the next touch tries again.
                    LeafFallingService.mediaPlayer.release();
                    LeafFallingService.mediaPlayer = null;
					return;
				}
                LeafFallingService.mediaPlayer.setLooping(true);
                LeafFallingService.mediaPlayer.start();

				musicPlaying = false;
			} else {
				if (LeafFallingService.mediaPlayer != null) {
                    LeafFallingService.mediaPlayer.release();
                    LeafFallingService.mediaPlayer = null;
					musicPlaying = true;
				}
			}

		}
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		super.onVisibilityChanged(visible);
		if (visible) {

			// On becoming visible the background is reloaded from SelectedBackground, which picks
			// up a choice made in the picker. Each framed picture is rebuilt when a user bitmap is
			// set.
			loadBackground();
			if (LeafSettingsActivity.firstBitmap != null) {
				boy = createMaskedBitmap(
						service.getResources(),

						LeafSettingsActivity.firstBitmap,

						BitmapFactory.decodeResource(service.getResources(),
								R.drawable.mask), R.drawable.boy,
								(int) (LeafFallingService.surfaceWidth / 11.0769231), 0, 15);
			}

			if (LeafSettingsActivity.secondBitmap != null) {
				girl = createMaskedBitmap(
						service.getResources(),

						LeafSettingsActivity.secondBitmap,

						BitmapFactory.decodeResource(service.getResources(),
								R.drawable.mask), R.drawable.girl,
								(int) (LeafFallingService.surfaceWidth / 20.5714286), (int) (LeafFallingService.surfaceHeight / 39.4666667), 0);

			}


		}

		// Hiding the wallpaper releases any player and resets musicPlaying, so the next touch
		// starts the music again.
		if (!visible && LeafFallingService.mediaPlayer != null) {
            LeafFallingService.mediaPlayer.release();
            LeafFallingService.mediaPlayer = null;
			musicPlaying = true;
		}
	}
}
