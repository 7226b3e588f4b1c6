/*
 * Renders the icon from a progress value between 0 and 1 and a playing flag. On every frame, draw
 * rebuilds two four-point paths, then rotates and centres them in the bounds. setPlaying either
 * applies an end state at once or calls startAnimation, which drives progress through
 * progressProperty for 350 ms. toggled records which end state was requested last, so repeated
 * animated calls for the same state do nothing. Tint, alpha and colour filter all act on the one
 * shared Paint.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.pelvefen.music.R;

/**
 * Animated play / pause icon drawn from two bars that morph into a triangle.
 */
public final class PlayPauseDrawable extends Drawable {

	public static final PropertyDispatcher progressProperty = new PropertyDispatcher(10, float.class, "progress");
	public final Path leftBarPath = new Path();
	public final Path rightBarPath = new Path();
	public final Paint paint;
	public final float barWidth;
	public final float barHeight;
	public final float barSpacing;
	public float width;
	public float height;
	public float progress;
	public boolean toggled;
	public boolean playing;
	public ObjectAnimator animator;

	public PlayPauseDrawable(Context context, boolean useDarkColor) {
		Paint paint = new Paint();
		this.paint = paint;
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(useDarkColor ? Color.parseColor("#202124") : Color.WHITE);

		Resources resources = context.getResources();
		// getDimensionPixelSize rounds to whole pixels. barWidth is the bar width at progress 0,
		// and barHeight is the vertical extent of both paths.
		this.barWidth = resources.getDimensionPixelSize(R.dimen.ami);
		this.barHeight = resources.getDimensionPixelSize(R.dimen.amh);
		this.barSpacing = resources.getDimensionPixelSize(R.dimen.amg);
	}

	/**
	 * Without animation, any running animator is cancelled and the end state is set directly.
	 * isPlaying true gives progress 0 with playing and toggled false, and isPlaying false gives
	 * progress 1 with both true. With animation, startAnimation runs only when toggled points at
	 * the other end state.
	 */
	public final void setPlaying(boolean isPlaying, boolean animated) {
		if (!animated && this.animator != null) {
			this.animator.cancel();
		}
		if (isPlaying) {
			if (!animated) {
				toggled = false;
				this.playing = false;
				this.progress = 0.0f;
				invalidateSelf();
				return;
			}
			if (this.toggled) {
				startAnimation();
				return;
			}
			return;
		}
		if (!animated) {
			toggled = true;
			this.playing = true;
			this.progress = 1.0f;
			invalidateSelf();
			return;
		}
		if (!this.toggled) {
			startAnimation();
		}
	}

	/**
	 * Flips toggled and animates from the end that matches playing, not from the current progress:
	 * 0 to 1 when playing is false, 1 to 0 when it is true. playing itself is not changed here.
	 */
	public final void startAnimation() {
		Animator animator = this.animator;
		if (animator != null) {
			animator.cancel();
		}
		toggled = !toggled;
		float[] fArr = new float[2];
		fArr[0] = this.playing ? 1.0f : 0.0f;
		fArr[1] = this.playing ? 0.0f : 1.0f;
		ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, progressProperty, fArr);
		ofFloat.addListener(new LinearAnimatorListener(15, this));
		ofFloat.setInterpolator(Interpolators.INTERPOLATOR);
		ofFloat.setDuration(350L);
		ofFloat.start();
		this.animator = ofFloat;
	}

	@Override
	public final void draw(Canvas canvas) {
		this.leftBarPath.rewind();
		this.rightBarPath.rewind();
		float spacing = MathUtils.lerp(0.0f, this.barSpacing, this.progress, this.barSpacing);
		// Bar width moves linearly from barWidth at progress 0 to barHeight / 1.75 at progress 1.
		// With barWidth 8 and barHeight 35 it is 8, then 14 at 0.5, then 20 at 1.
		float currentBarWidth = (this.barHeight / 1.75f - this.barWidth) * this.progress + this.barWidth;
		if (this.progress == 1.0f) {
			currentBarWidth = DimensionUtils.snapToPixel(currentBarWidth);
		}
		float leftTopX = MathUtils.lerp(currentBarWidth, 0.0f, this.progress, 0.0f);
		float totalWidth = currentBarWidth * 2.0f + spacing;
		float rightStartX = currentBarWidth + spacing;
		float rightTopX = MathUtils.lerp(rightStartX, totalWidth, this.progress, totalWidth);
		// The paths grow upward from y 0 to -barHeight, so the later vertical shift of barHeight /
		// 2 + height / 2 centres them in the bounds.
		float top = -this.barHeight;
		this.leftBarPath.moveTo(0.0f, 0.0f);
		this.leftBarPath.lineTo(leftTopX, top);
		this.leftBarPath.lineTo(currentBarWidth, top);
		this.leftBarPath.lineTo(currentBarWidth, 0.0f);
		this.leftBarPath.close();
		this.rightBarPath.moveTo(rightStartX, 0.0f);
		this.rightBarPath.lineTo(rightStartX, top);
		this.rightBarPath.lineTo(rightTopX, top);
		this.rightBarPath.lineTo(2 * currentBarWidth + spacing, 0.0f);
		this.rightBarPath.close();
		int save = canvas.save();
		canvas.translate(MathUtils.lerp(this.barHeight / 8.0f, 0.0f, this.progress, 0.0f), 0.0f);
		float rotationProgress = this.playing ? 1.0f - this.progress : this.progress;
		float startAngle = this.playing ? 90.0f : 0.0f;
		// The angle works out to 90 × rotationProgress + startAngle, turning about the bounds
		// centre. With playing false it goes from 0° to 90° as progress rises. With playing true
		// it goes from 180° at progress 0 to 90° at progress 1.
		canvas.rotate(((90.0f + startAngle) - startAngle) * rotationProgress + startAngle, this.width / 2.0f, this.height / 2.0f);
		canvas.translate(DimensionUtils.snapToPixel((this.width / 2.0f) - (totalWidth / 2.0f)), DimensionUtils.snapToPixel((this.barHeight / 2.0f) + (this.height / 2.0f)));
		canvas.drawPath(this.leftBarPath, this.paint);
		canvas.drawPath(this.rightBarPath, this.paint);
		canvas.restoreToCount(save);
	}

	@Override
	public final int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public final void onBoundsChange(Rect rect) {
		super.onBoundsChange(rect);
		// Empty bounds are ignored, keeping the last width and height, which start at 0.
		if (rect.width() > 0 && rect.height() > 0) {
			this.width = rect.width();
			this.height = rect.height();
		}
	}

	@Override
	public final void setAlpha(int i) {
		this.paint.setAlpha(i);
		invalidateSelf();
	}

	@Override
	public final void setColorFilter(ColorFilter colorFilter) {
		this.paint.setColorFilter(colorFilter);
		invalidateSelf();
	}

	@Override
	public final void setTint(int i) {
		// Replaces the paint colour outright, overriding the colour chosen in the constructor.
		this.paint.setColor(i);
		invalidateSelf();
	}
}
