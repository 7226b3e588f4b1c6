/*
 * Draws a pill-shaped text badge whose position, shape, shadow and text fade all follow one
 * progress value running from 0 to 1. show and hide start a ValueAnimator toward 1 or 0 that
 * writes progress and invalidates the host view. The host's drawing then calls draw, which reads
 * progress to blend the geometry and records the resulting rectangle in bounds. The caller lends
 * its fill Paint, and draw sets and then clears a shadow on it. The text Paint belongs to the
 * badge and is tinted through setColor.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.pelvefen.music.R;

public final class AnimatedBadge {
    public final RectF bounds;
    public final PathInterpolator hideInterpolator;
    public final float height;
    public final float offset;
    public final float padding;
    public final float paddingHorizontal;
    public final float shadowOffsetY;
    public final float shadowRadius;
    public final PathInterpolator showInterpolator;
    public final Paint textPaint;
    public final float textBaseline;
    public final View view;
    /**
     * Rests at 0 or 1, but the show and hide curves can carry it slightly past those endpoints
     * while animating.
     */
    public float progress;
    public ValueAnimator animator;

    public AnimatedBadge(View view, float offset, float height) {
        this(view, offset, height, 0f);
    }

    public AnimatedBadge(View view, float offset, float height, float padding) {
        this.view = view;
        this.offset = offset;
        this.height = height;
        this.padding = padding;

        Context context = view.getContext();
        // Horizontal padding, shadow blur and shadow drop are fixed in dp and converted once for
        // this view's density.
        this.paddingHorizontal = DensityUtils.dpToPx(10f, context);
        this.shadowRadius = DensityUtils.dpToPx(4f, context);
        this.shadowOffsetY = DensityUtils.dpToPx(2f, context);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // If the bundled font fails to load, the platform monospace face is used, so digits still
        // keep equal widths.
        Typeface font = FontLoader.loadFont(context, R.font.roboto_mono_medium);
        if (font == null) {
            font = Typeface.MONOSPACE;
        }
        paint.setTypeface(font);
        paint.setTextSize(DensityUtils.spToPx(12f, context));
        paint.setTextAlign(Paint.Align.CENTER);
        this.textPaint = paint;

        Rect textBounds = new Rect();
        textPaint.getTextBounds("0", 0, 1, textBounds);
        // Half the sum of the digit's top and bottom bounds is its vertical center relative to the
        // baseline; negating it gives the shift that centers digits on a y. Example: top -9 and
        // bottom 0 give textBaseline 4.5.
        this.textBaseline = -(textBounds.top + textBounds.bottom) / 2f;

        this.bounds = new RectF();
        // The control y of 1.5 makes the show curve overshoot its target before settling.
        this.showInterpolator = new PathInterpolator(0.34f, 1.5f, 0.52f, 1f);
        // The control y of -0.5 makes the hide curve first move away from its target before
        // dropping toward it.
        this.hideInterpolator = new PathInterpolator(0.48f, 0f, 0.66f, -0.5f);
    }

    public void animateTo(float target, long duration, android.view.animation.PathInterpolator interpolator) {
        // Any running animation is cancelled first so two animators never write progress at once;
        // if progress already equals target, no new animation starts.
        if (animator != null) animator.cancel();
        if (progress == target) return;

        ValueAnimator newAnimator = ValueAnimator.ofFloat(progress, target);
        newAnimator.setDuration(duration);
        newAnimator.setInterpolator(interpolator);
        newAnimator.addUpdateListener(valueAnimator -> {
            // Each frame stores the animated value and invalidates the view, so the next draw uses
            // it.
            progress = ((Number) valueAnimator.getAnimatedValue()).floatValue();
            view.invalidate();
        });
        newAnimator.start();
        animator = newAnimator;
    }

    public float getProgress() {
        return progress;
    }

    public RectF getBounds() {
        return bounds;
    }

    public void show() {
        // Show runs for 300 ms and hide for 220 ms, each on its own curve.
        animateTo(1f, 300, showInterpolator);
    }

    public void hide() {
        animateTo(0f, 220, hideInterpolator);
    }

    public void reset() {
        // Stops any animation and snaps progress to 0 without invalidating, so the change appears
        // only on the view's next redraw.
        if (animator != null) animator.cancel();
        animator = null;
        progress = 0f;
    }

    /**
     * Position and corner radius blend from the passed values (centerX, baseY, baseRadius) at
     * progress 0 to the expanded badge at progress 1, which is kept inside [minX, maxX].
     */
    public void draw(Canvas canvas, Paint fillPaint, float centerX, float baseY, float badgeWidth, float baseRadius, String text, float minX, float maxX, float extraOffsetX, float scale, float pivotDirection) {
        float currentProgress = progress;
        float textWidth = textPaint.measureText(text);

        // The expanded width is the measured text plus 10 dp of padding on each side.
        float badgeWidthPx = paddingHorizontal * 2f + textWidth;
        float halfWidth = badgeWidthPx / 2f;
        // The center is kept at least half a badge width inside [minX, maxX]. The upper bound uses
        // max so it never falls below the lower bound when the range is narrower than the badge.
        // Example: minX 0, maxX 100, width 40 and centerX 10 give bounds 20 and 80, so the center
        // becomes 20.
        float clampedCenterX = MathUtils2.clamp(centerX, minX + halfWidth, Math.max(maxX - halfWidth, minX + halfWidth));

        // The clamp correction and extraOffsetX both scale with progress, so at 0 the badge sits
        // exactly on centerX. Example: centerX 10, clamped 20, extra 0 and progress 0.5 give 15.
        float animatedCenterX = (extraOffsetX * currentProgress) + ((clampedCenterX - centerX) * currentProgress + centerX);
        // Reduces to baseY - offset * progress, so the badge rises by offset as it expands.
        // Example: baseY 100, offset 24 and progress 0.5 give 88.
        float animatedBaseY = baseY + (baseY - offset - baseY) * currentProgress;

        float minWidth = badgeWidth;
        float currentWidth = MathUtils.interpolate(badgeWidthPx, minWidth, currentProgress, minWidth);
        float maxHeight = height + (padding * 2f);
        float currentHeight = MathUtils.interpolate(maxHeight, height, currentProgress, height);
        // The corner radius runs from baseRadius at 0 to half of height plus both paddings at 1,
        // which is a full pill at that height.
        float currentRadius = baseRadius + ((maxHeight / 2f) - baseRadius) * currentProgress;

        float left = animatedCenterX - currentWidth / 2f;
        float top = animatedBaseY - currentHeight / 2f;
        float right = animatedCenterX + currentWidth / 2f;
        float bottom = animatedBaseY + currentHeight / 2f;

        // Records the rectangle before any canvas scaling, so getBounds returns the unscaled
        // shape.
        bounds.set(left, top, right, bottom);

        // Below progress 0.01 the shadow is skipped, since it would barely show.
        boolean hasShadow = currentProgress > 0.01f;
        if (hasShadow) {
            // Shadow alpha ramps from 0 to 64 with progress and is shifted into the top byte with
            // zero RGB, giving translucent black.
            int alpha = MathUtils2.clampInt((int) (64 * currentProgress), 0, 255);
            fillPaint.setShadowLayer(shadowRadius * currentProgress, 0f, shadowOffsetY * currentProgress, alpha << 24);
        }

        // Scaling happens only when the badge is visible, the pivot direction is nonzero and scale
        // is not 1. It pivots on the left edge for a positive direction and on the right edge
        // otherwise, and it applies to the shape only, never the text.
        boolean applyScale = currentProgress > 0f && pivotDirection != 0f && scale != 1f;
        if (applyScale) {
            float pivotX = pivotDirection > 0f ? left : right;
            // save and restore bracket the scale so later drawing on this canvas is unaffected.
            canvas.save();
            canvas.scale(scale, 1f, pivotX, animatedBaseY);
        }

        canvas.drawRoundRect(left, top, right, bottom, currentRadius, currentRadius, fillPaint);

        if (applyScale) {
            canvas.restore();
        }

        // The shadow is cleared on the borrowed fill paint so it does not carry into the caller's
        // other drawing.
        if (hasShadow) {
            fillPaint.clearShadowLayer();
        }

        float fastFadeStart = 0.4f;
        float fastFadeEnd = 1f;
        float range = fastFadeEnd - fastFadeStart;
        // Text stays hidden until progress 0.4; its fraction t over [0.4, 1] then goes through the
        // smoothstep t*t*(3-2t). Example: progress 0.7 gives t 0.5 and an alpha factor of 0.5.
        float fastProgress = MathUtils2.clamp((currentProgress - fastFadeStart) / range, 0f, 1f);
        float textAlpha = fastProgress * fastProgress * (3 - 2 * fastProgress);

        if (textAlpha > 0.01f) {
            int oldAlpha = textPaint.getAlpha();
            // The paint's own alpha is scaled, then restored, so the color from setColor is not
            // eroded by repeated draws.
            textPaint.setAlpha((int) (oldAlpha * textAlpha));
            canvas.drawText(text, animatedCenterX, animatedBaseY + textBaseline, textPaint);
            textPaint.setAlpha(oldAlpha);
        }
    }

    public static void drawWithDefaults(AnimatedBadge badge, Canvas canvas, Paint fillPaint, float centerX, float baseY, float badgeWidth, float baseRadius, String text, float minX, float maxX) {
        // Zero extra offset, scale 1 and pivot 0 keep the scaling branch in draw from running.
        badge.draw(canvas, fillPaint, centerX, baseY, badgeWidth, baseRadius, text, minX, maxX, 0f, 1f, 0f);
    }

    public void setColor(int color) {
        textPaint.setColor(color);
    }
}
