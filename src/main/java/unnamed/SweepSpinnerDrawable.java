/*
 * Draws the outline of a rounded rectangle, stroked with a sweep gradient whose bright band turns
 * around the center. The gradient is rebuilt for the new center on each bounds change, or built
 * lazily in draw. While running, draw() rotates it by the elapsed time and invalidates itself, so
 * the drawable is redrawn every frame until stop().
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public final class SweepSpinnerDrawable extends Drawable implements Animatable {

    public final Paint paint;
    public final RectF arcRect;
    public final Matrix rotationMatrix = new Matrix();
    public final int color;
    public final float cornerRadius;
    public final float inset;
    public final long sweepDurationMs;
    public long startTimeMs;
    public boolean running;
    public SweepGradient gradient;

    /**
     * A blurRadius of 0 or less means no blur mask. inset shrinks the drawn rectangle on every
     * side, and one full turn takes 2200 ms.
     */
    public SweepSpinnerDrawable(int color, float strokeWidth, float blurRadius, float cornerRadius, float inset) {
        this.color = color;
        this.cornerRadius = cornerRadius;
        this.inset = inset;
        this.sweepDurationMs = 2200L;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        if (blurRadius > 0f) {
            paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
        }
        this.arcRect = new RectF();
    }

    public void createGradient(float cx, float cy) {
        int transparent = Color.TRANSPARENT;
        // The ring is transparent up to 40% of the turn, brightens to the full color at 83%, and
        // fades back to transparent by 99.5%. Alphas 85 and 192 are about one third and three
        // quarters opaque.
        int[] colors = new int[] {
                transparent,
                transparent,
                ColorUtils2.withAlpha(color, 85),
                ColorUtils2.withAlpha(color, 192),
                color,
                ColorUtils2.withAlpha(color, 192),
                ColorUtils2.withAlpha(color, 85),
                transparent,
                transparent
        };
        float[] stops = new float[] {
                0f, 0.400f, 0.580f, 0.720f, 0.830f,
                0.920f, 0.970f, 0.995f, 1f
        };
        gradient = new SweepGradient(cx, cy, colors, stops);
        paint.setShader(gradient);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        createGradient(bounds.exactCenterX(), bounds.exactCenterY());
    }

    @Override
    public void draw(Canvas canvas) {
        float cx = getBounds().exactCenterX();
        float cy = getBounds().exactCenterY();
        if (gradient == null) createGradient(cx, cy);
        if (running) {
            long elapsed = SystemClock.elapsedRealtime() - startTimeMs;
            // Example: 3300 ms elapsed gives 1.5 % 1 = 0.5, a 180° rotation about the center. The
            // modulo restarts the turn every 2200 ms.
            float progress = ((float) elapsed / (float) sweepDurationMs) % 1f;
            float angleDeg = progress * 360f;
            rotationMatrix.setRotate(angleDeg, cx, cy);
            if (gradient != null) gradient.setLocalMatrix(rotationMatrix);
        }
        // The rectangle is rebuilt on every draw from the current bounds, so it follows size
        // changes without extra state.
        arcRect.set(getBounds().left + inset, getBounds().top + inset,
                getBounds().right - inset, getBounds().bottom - inset);
        canvas.drawRoundRect(arcRect, cornerRadius, cornerRadius, paint);
        // Requesting another draw at once keeps the rotation moving while running. After stop()
        // the last angle stays as it was.
        if (running) invalidateSelf();
    }

    @Override
    public void start() {
        // Repeated start() calls keep the original start time, so the spin does not jump back.
        if (running) return;
        running = true;
        startTimeMs = SystemClock.elapsedRealtime();
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (!running) return;
        running = false;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

}
