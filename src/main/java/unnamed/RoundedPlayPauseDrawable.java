/*
 * Draws the same two-bar geometry as PlayPauseDrawable, but merges both bars into one path and
 * fills it through a 2 dp CornerPathEffect. startAnimation flips toggled and animates progress
 * over 350 ms between 0 and 1, in the direction set by playing. On each frame, draw reads
 * progress, playing and the last non-empty bounds to rebuild, rotate and centre the shape. The
 * paint colour starts white and is replaced by setTint.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.pelvefen.music.R;

public final class RoundedPlayPauseDrawable extends Drawable {

	/**
	 * Animator handle for the progress value that startAnimation drives.
	 */
	public static final AnimatedFloatProperty progressProperty = new AnimatedFloatProperty(3, float.class, "progress");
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
	/**
	 * Kept as a field and rewound in draw rather than allocated on every frame.
	 */
	public final Path unionPath = new Path();

	public RoundedPlayPauseDrawable(Context context) {
		Paint paint = new Paint();
		this.paint = paint;
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.WHITE);
		paint.setPathEffect(new CornerPathEffect(DensityUtils.dpToPx(2.0f, context)));
		// getDimension keeps fractional pixels, unlike getDimensionPixelSize, so the bar sizes
		// here are not rounded.
		this.barWidth = context.getResources().getDimension(R.dimen.ami);
		this.barHeight = context.getResources().getDimension(R.dimen.amh);
		this.barSpacing = context.getResources().getDimension(R.dimen.amg);
	}

	public final void startAnimation() {
		ObjectAnimator objectAnimator = this.animator;
		if (objectAnimator != null) {
			objectAnimator.cancel();
		}
		this.toggled = !this.toggled;
		// Starts from the end value that matches playing, not from the current progress: playing
		// false animates 0 to 1, playing true animates 1 to 0. playing itself is not changed here.
		ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, progressProperty, new float[]{this.playing ? 1.0f : 0.0f, this.playing ? 0.0f : 1.0f});
		ofFloat.addListener(new LinearAnimatorListener(16, this));
		ofFloat.setInterpolator(Interpolators.INTERPOLATOR);
		ofFloat.setDuration(350L);
		ofFloat.start();
		this.animator = ofFloat;
	}

	@Override // android.graphics.drawable.Drawable
	public final void draw(Canvas canvas) {
		this.leftBarPath.rewind();
		this.rightBarPath.rewind();
		float spacing = MathUtils.lerp(0.0f, this.barSpacing, this.progress, this.barSpacing);
		// Bar width moves linearly from barWidth at progress 0 to barHeight / 1.75 at progress 1;
		// with barHeight 35, that end width is 20.
		float currentBarWidth = (this.barHeight / 1.75f - this.barWidth) * this.progress + this.barWidth;
		if (this.progress == 1.0f) {
			currentBarWidth = DimensionUtils.snapToPixel(currentBarWidth);
		}
		float leftTopX = MathUtils.lerp(currentBarWidth, 0.0f, this.progress, 0.0f);
		float totalWidth = currentBarWidth * 2.0f + spacing;
		float rightStartX = currentBarWidth + spacing;
		float rightTopX = MathUtils.lerp(rightStartX, totalWidth, this.progress, totalWidth);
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
		// The angle is 90 × rotationProgress + startAngle, about the bounds centre. It goes from
		// 0° to 90° while playing is false, and from 180° down to 90° while playing is true.
		canvas.rotate(((90.0f + startAngle) - startAngle) * rotationProgress + startAngle, this.width / 2.0f, this.height / 2.0f);
		// The paths span x 0 to totalWidth and y 0 up to -barHeight, so this shift centres them in
		// the bounds.
		canvas.translate(DimensionUtils.snapToPixel((this.width / 2.0f) - (totalWidth / 2.0f)), DimensionUtils.snapToPixel((this.barHeight / 2.0f) + (this.height / 2.0f)));
		// Both bars are merged so the corner effect rounds the combined outline
		this.unionPath.rewind();
		// set copies the left bar into unionPath, so the union leaves leftBarPath itself
		// unchanged.
		this.unionPath.set(this.leftBarPath);
		this.unionPath.op(this.rightBarPath, Path.Op.UNION);
		canvas.drawPath(this.unionPath, this.paint);
		canvas.restoreToCount(save);
	}

	@Override // android.graphics.drawable.Drawable
	public final int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

	@Override // android.graphics.drawable.Drawable
	public final void onBoundsChange(Rect rect) {
		super.onBoundsChange(rect);
		// Empty bounds keep the previous width and height, which start at 0.
		if (rect.width() <= 0 || rect.height() <= 0) {
			return;
		}
		this.width = rect.width();
		this.height = rect.height();
	}

	@Override // android.graphics.drawable.Drawable
	public final void setAlpha(int i) {
		this.paint.setAlpha(i);
		invalidateSelf();
	}

	@Override // android.graphics.drawable.Drawable
	public final void setColorFilter(ColorFilter colorFilter) {
		this.paint.setColorFilter(colorFilter);
		invalidateSelf();
	}

	@Override // android.graphics.drawable.Drawable
	public final void setTint(int i) {
		this.paint.setColor(i);
		invalidateSelf();
	}
}
