/*
 * Draws three rounded bars that grow upward from a shared bottom edge, with an optional rounded
 * black backdrop drawn first. While playing, each bar's height follows its own cosine wave, so the
 * bars move out of step. transitionProgress blends each bar between a fixed resting height (at 0)
 * and that wave (at 1). A repeating one-second linear animator and a 300 ms decelerating fade
 * animator each have an update listener. setPlaying, the visibility and attach callbacks and the
 * system animator-duration setting decide when the loop runs and whether progress fades or jumps.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.provider.Settings;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class LoadingIndicatorView extends View {

    /**
     * Period in seconds of each bar's cosine wave; a period of 0.9 means one full rise and fall
     * every 0.9 s.
     */
    public static final float[] DOT_PERIODS = {0.9f, 0.62f, 1.05f, 0.74f};

    /**
     * Phase in radians added to each bar's cosine argument, so the bars start at different points
     * of their cycle.
     */
    public static final float[] DOT_PHASES = {0.0f, 1.317442f, 1.5558364f, 3.3114085f};

    /**
     * Resting height of each bar as a fraction of maxBarHeight, drawn as-is when
     * transitionProgress is 0 and used as the start of the blend otherwise.
     */
    public static final float[] DOT_BASE_HEIGHTS = {0.45f, 0.75f, 0.55f, 0.35f};

    public final RectF bounds;

    public final Paint bgPaint;
    public float bgRadius;
    /**
     * Despite the name, this is the bottom edge of every bar: bars are drawn from their top down
     * to this y.
     */
    public float centerY;
    /**
     * The requested state from setPlaying; the loop runs only when this is true, the view is shown
     * and animations are not turned off.
     */
    public boolean playing;

    public final Paint dotPaint;
    public float dotRadius;
    public float dotSize;

    public final ValueAnimator fadeAnimator;
    public float maxBarHeight;
    public long startTime;
    /**
     * 0 draws the resting heights, 1 draws the full wave, and values in between mix the two
     * linearly.
     */
    public float transitionProgress;

    public final ValueAnimator loopAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    /**
     * Converted to seconds in onDraw and fed into each bar's cosine.
     */
    public float elapsedMillis;
    public boolean showBackground = false;

    /**
     * Left x of each of the three bars, recomputed in onSizeChanged.
     */
    public final float[] dotXs = new float[3];

    public LoadingIndicatorView(Context context) {
        super(context, null);
        this.bgRadius = DensityUtils.dpToPx(9.0f, context);
        this.loopAnimator.setInterpolator(new LinearInterpolator());
        // A repeat count of -1 is ValueAnimator.INFINITE, so the one-second cycle repeats until it
        // is cancelled.
        this.loopAnimator.setRepeatCount(-1);
        this.loopAnimator.setDuration(1000L);
        this.loopAnimator.addUpdateListener(new AnimationUpdateHandler2(this, 0));
        this.fadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.fadeAnimator.setInterpolator(new DecelerateInterpolator());
        this.fadeAnimator.setDuration(300L);
        this.fadeAnimator.addUpdateListener(new AnimationUpdateHandler2(this, 1));
        this.bounds = new RectF();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded corners.
        Paint paint = new Paint(1);
        // -16777216 is 0xFF000000, opaque black, before withAlpha changes its alpha.
        paint.setColor(ColorUtils2.withAlpha(-16777216, DimensionUtils.toPixels(114.75f)));
        paint.setStyle(Paint.Style.FILL);
        this.bgPaint = paint;
        Paint paint2 = new Paint(1);
        paint2.setStyle(Paint.Style.FILL);
        this.dotPaint = paint2;
        Integer defaultColor = DensityUtils.DEFAULT_COLOR;
        int intValue = defaultColor.intValue();
        // A null AttributeSet means only theme and default values are read; indices 2 and 4 are
        // positions within AttrIdsH.ATTRS.
        TypedArray attributes = context.obtainStyledAttributes(null, AttrIdsH.ATTRS);
        int color = attributes.getColor(2, intValue);
        boolean showBg = attributes.getBoolean(4, false);
        attributes.recycle();
        setIndicatorColor(color);
        setShowBackground(showBg);
    }

    private final boolean getReduceMotion() {
        // Reads the global animator duration scale, which defaults to 1 when it is unset; only a
        // value of exactly 0 counts as reduced motion.
        return Settings.Global.getFloat(getContext().getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f;
    }

    public final void startLoop() {
        if (this.playing && isShown() && !getReduceMotion()) {
            // Returns early if the loop is already running, so repeated calls do not restart the
            // animation cycle.
            if (this.loopAnimator.isRunning()) {
                return;
            }
            this.startTime = 0L;
            this.loopAnimator.start();
        }
    }

    public final void setTransitionProgress(float progress) {
        // A direct set overrides any fade in progress: the fade is cancelled before the new value
        // is stored.
        if (this.fadeAnimator.isRunning()) {
            this.fadeAnimator.cancel();
        }
        this.transitionProgress = progress;
        invalidate();
    }

    @Override // android.view.View
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.bounds.set(0.0f, 0.0f, width, height);
        // The tallest bar is 9/16 of the view height. For a height of 160: maxBarHeight is 90,
        // dotSize is 15 and dotRadius is 7.5.
        float heightRatio = 9.0f / 16;
        float barHeight = height * heightRatio;
        this.maxBarHeight = barHeight;
        float size = barHeight / 6.0f;
        this.dotSize = size;
        this.dotRadius = size / 2.0f;
        // Three bars separated by two gaps of bar width, centered horizontally.
        float startX = (width - ((2 * size) + (3 * size))) / 2.0f;
        for (int index = 0; index < 3; index++) {
            // For a width of 200 and a size of 15: startX = (200 - 75) / 2 = 62.5, so the bars
            // start at x = 62.5, 92.5 and 122.5.
            this.dotXs[index] = ((this.dotSize + size) * index) + startX;
        }
        // This centres a full-height bar vertically. For a height of 160: centerY = 125, and a
        // full bar's top is 125 - 90 = 35.
        this.centerY = (height + this.maxBarHeight) / 2.0f;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        // 0 is View.VISIBLE; drawing is also skipped before onSizeChanged has given dotSize a
        // positive value.
        if (getVisibility() != 0 || this.dotSize <= 0.0f) {
            return;
        }
        if (this.showBackground) {
            canvas.drawRoundRect(this.bounds, this.bgRadius, this.bgRadius, this.bgPaint);
        }
        float seconds = this.elapsedMillis / 1000.0f;
        for (int index = 0; index < 3; index++) {
            // While playing, each bar oscillates between 28% and 100% of the maximum height.
            float heightFraction = this.transitionProgress == 0.0f ? DOT_BASE_HEIGHTS[index] : DOT_BASE_HEIGHTS[index] + ((((0.5f - (((float) Math.cos(((seconds / DOT_PERIODS[index]) * 6.2831855f) + DOT_PHASES[index])) * 0.5f)) * 0.72f + 0.28f) - DOT_BASE_HEIGHTS[index]) * this.transitionProgress);
            float left = this.dotXs[index];
            // With fraction 0.365 and maxBarHeight 90, the top is centerY - 32.85.
            float top = this.centerY - (heightFraction * this.maxBarHeight);
            canvas.drawRoundRect(left, top, left + this.dotSize, this.centerY, this.dotRadius, this.dotRadius, this.dotPaint);
        }
    }

    @Override // android.view.View
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // isShown depends on ancestors and the window, so both visibility callbacks and
        // onAttachedToWindow re-run the same check.
        updateAnimationState();
    }

    @Override // android.view.View
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        updateAnimationState();
    }

    /**
     * Starts or cancels the loop, then snaps progress to 1 or 0 through setTransitionProgress,
     * which cancels any fade. Attach and visibility changes therefore never fade.
     */
    public final void updateAnimationState() {
        if (this.playing && isShown()) {
            startLoop();
        } else if (this.loopAnimator.isRunning()) {
            this.loopAnimator.cancel();
        }
        float target = 0.0f;
        if (this.playing) {
            target = 1.0f;
        }
        setTransitionProgress(target);
    }

    public final float getBgRadius() {
        return this.bgRadius;
    }

    public final boolean getShowBackground() {
        return this.showBackground;
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimationState();
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Both animators are stopped while the view is off the window; onAttachedToWindow restarts
        // the loop if the view is still playing.
        if (this.loopAnimator.isRunning()) {
            this.loopAnimator.cancel();
        }
        if (this.fadeAnimator.isRunning()) {
            this.fadeAnimator.cancel();
        }
    }

    public final void setBgRadius(float radius) {
        this.bgRadius = radius;
    }

    public final void setIndicatorColor(int color) {
        this.dotPaint.setColor(color);
    }

    public final void setPlaying(boolean playing) {
        // Repeating the current state does nothing, so a fade that is already running is not
        // restarted.
        if (this.playing == playing) {
            return;
        }
        this.playing = playing;
        if (playing) {
            startLoop();
        } else if (this.loopAnimator.isRunning()) {
            this.loopAnimator.cancel();
        }
        // A fade only runs while the view is shown; otherwise progress jumps straight to its end
        // value.
        boolean shown = isShown();
        float target = 0.0f;
        if (shown) {
            if (playing) {
                target = 1.0f;
            }
            // With animations turned off, progress jumps to its target without a fade.
            if (getReduceMotion()) {
                setTransitionProgress(target);
                return;
            }
            // Already at the target with no fade running: only a redraw is needed.
            if (this.transitionProgress == target && !this.fadeAnimator.isRunning()) {
                invalidate();
                return;
            }
            this.fadeAnimator.cancel();
            // The fade starts from the current progress, so a reversal mid-fade continues
            // smoothly: stopping at 0.4 fades from 0.4 to 0 over 300 ms.
            this.fadeAnimator.setFloatValues(this.transitionProgress, target);
            this.fadeAnimator.start();
            return;
        }
        // target is still 0 on this path, so this gives 1 when playing and 0 when not.
        setTransitionProgress(playing ? 1.0f : target);
    }

    /**
     * Neither this setter nor setIndicatorColor calls invalidate; the change shows on the next
     * draw.
     */
    public final void setShowBackground(boolean showBackground) {
        this.showBackground = showBackground;
    }
}
