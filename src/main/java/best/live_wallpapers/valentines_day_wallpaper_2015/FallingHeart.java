/*
 * One animated heart sprite. The constructor picks a random speed, horizontal drift and start
 * column, scales the bitmap by the size setting and places it just above the top edge. update
 * moves and spins it each frame and returns it to its start column once it passes its limit. draw
 * renders it rotated about its centre, and avoidTouch nudges it away from a touch point with
 * shrinking steps.
 */
package best.live_wallpapers.valentines_day_wallpaper_2015;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.Random;

public class FallingHeart {

	private float x, y;
	private Bitmap bitmap;
	private int fallLimit;
	private float fallSpeed, driftX;

	float scale;
	private int scaledWidth, scaledHeight;
	private float startX;

	private float stepSize;
	private boolean settled;

	private int rotation = 0;

	// Constructor that contains image,start height, width coordinates of
	// falling screen and particle size
	public FallingHeart(Bitmap image, int height, int width, String heartSize) {
		Random rnd = new Random();
		// fallSpeed lies in [1, 4) pixels per update.
		this.fallSpeed = 1f + rnd.nextFloat() * 3f;

		// Size "0" is random: nextFloat * 0.5 is below 0.5, and anything at or under 0.3 becomes
		// 0.2, so scale is 0.2 or in (0.3, 0.5). Any string other than "0" to "3" leaves scale at
		// 0.
		if (heartSize.equals("0")) {
			scale = rnd.nextFloat() * 0.5f;
			if (scale <= .3)
				scale = .2f;// small random scales snap to 0.2
		}

		if (heartSize.equals("1")) {
			scale = 0.2f;
		}

		if (heartSize.equals("2")) {
			scale = 0.4f;
		}

		if (heartSize.equals("3")) {
			scale = 0.5f;
		}

		scaledWidth = (int) (image.getWidth() * scale);
		scaledHeight = (int) (image.getHeight() * scale);
		// A zero side, from scale 0 or a small image (a 3-pixel side at 0.2 gives 0.6, truncated
		// to 0), falls back to quarter size.
		if (scaledWidth == 0 || scaledHeight == 0) {
			scaledWidth = image.getWidth() / 4;
			scaledHeight = image.getHeight() / 4;
		}

		this.bitmap = Bitmap
				.createScaledBitmap(image, scaledWidth, scaledHeight, true);

		this.startX = rnd.nextFloat() * width;
		this.x = startX;
		this.y = -1 * this.bitmap.getHeight();
		// The limit uses the unscaled height, so the heart falls fully past the bottom before
		// wrapping.
		this.fallLimit = height + image.getHeight();

		this.stepSize = 8;
		this.settled = false;

		// driftX starts in [0, 3); values from 1.5 are shifted down by 3, giving [-1.5, 1.5). For
		// example, 2.1 becomes -0.9.
		driftX = rnd.nextFloat() * 3;
		if (driftX >= 1.5) {
			driftX = driftX - 3;
		}

	}

	public void avoidTouch(float touchX, float touchY) {
		float centerX, centerY;
		centerX = x + this.bitmap.getWidth() / 2.0f;
		centerY = y + this.bitmap.getHeight() / 2.0f;
		// Moves one step diagonally away from the touch on both axes; a centre exactly at the
		// touch moves left and up.
		if (centerX <= touchX) {
			x = x - stepSize;
			if (centerY <= touchY) {
				y = y - stepSize;
			} else {
				y = y + stepSize;
			}
		} else {
			x = x + stepSize;
			if (centerY <= touchY) {
				y = y - stepSize;
			} else {
				y = y + stepSize;
			}
		}

		// The step shrinks by 10% per call (8, 7.2, 6.48 and so on), drops below 1 after 20 calls
		// and is then reset to 8.
		stepSize = (float) (stepSize * .9);
		if (stepSize < 1) {
			stepSize = 8;
			this.settled = false;
		}

	}

	public void draw(Canvas canvas, Paint paint) {

		Matrix m = new Matrix();
		float centerX, centerY;
		centerX = x + this.bitmap.getWidth() / 2;
		centerY = y + this.bitmap.getHeight() / 2;
		// The centre is moved to the origin, rotated by rotation degrees, then moved back, so the
		// heart spins in place.
		m.postTranslate(-this.bitmap.getWidth() / 2, -this.bitmap.getHeight()
				/ 2);
		m.postRotate(rotation);
		m.postTranslate(centerX, centerY);
		canvas.drawBitmap(bitmap, m, null);

	}

	/**
	 * "0" moves the heart down and wraps it to just above the top; any other value moves it up and
	 * wraps it to fallLimit. Either way rotation grows by one degree per call.
	 */
	public void update(String fallingSetting) {
		if (fallingSetting.equals("0")) {
			rotation++;
			y = y + fallSpeed;
			x = x + driftX;
			if (y >= fallLimit) {
				y = -1 * this.bitmap.getHeight();
				x = startX;
			}
		} else {
			rotation++;
			y = y - fallSpeed;
			x = x + driftX;

			if (y <= -1 * this.bitmap.getHeight()) {
				y = fallLimit;
				x = startX;
			}
		}
	}

	public boolean isSettled() {
		return settled;
	}
}
