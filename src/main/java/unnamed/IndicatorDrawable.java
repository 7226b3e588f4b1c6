/*
 * Draws a progress indicator whose determinate progress moves with a critically damped spring,
 * while its indeterminate mode runs a looping animator. Drawable level changes from 0 to 10000
 * arrive in onLevelChange, which either snaps segmentState.progress or drives the spring. The
 * spring writes progress back through ProgressFloatProperty, which also fades the indicator in or
 * out. draw passes the segment state, colors and gap to an IndicatorDrawer that does the geometry.
 * setVisible reads the system animator duration scale to choose between animating and snapping.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class IndicatorDrawable extends AnimatorHolder {
    public static final ProgressFloatProperty progressProperty = new ProgressFloatProperty(0);

    public final IndicatorDrawer drawer;
    public final SegmentState segmentState;
    public final SpringConfig springForce;
    public final ScaleAnimatorHolder springAnimator;
    public final ValueAnimator indeterminateAnimator;
    public ValueAnimator showAnimator;
    public float shownFraction;
    public TimeInterpolator showInterpolator;
    public TimeInterpolator hideInterpolator;
    public TimeInterpolator currentInterpolator;
    /**
     * Set by setVisible when the system animator duration scale is 0; onLevelChange then bypasses
     * the spring.
     */
    public boolean animationsDisabled;

    public IndicatorDrawable(Context context, IndicatorSpec spec, IndicatorDrawer drawer) {
        super(context, spec);
        this.animationsDisabled = false;
        this.drawer = drawer;
        this.segmentState = new SegmentState();
        this.segmentState.label = true;
        this.springForce = new SpringConfig();
        // A damping ratio of 1 makes the spring settle without overshoot; setVisible later divides
        // the stiffness of 50 by the duration scale.
        this.springForce.setDampingRatio(1.0F);
        this.springForce.setStiffness(50.0F);
        ProgressFloatProperty progressProperty = IndicatorDrawable.progressProperty;
        this.springAnimator = new ScaleAnimatorHolder(this, progressProperty);
        ScaleAnimatorHolder animation = this.springAnimator;
        animation.springForce = this.springForce;
        this.indeterminateAnimator = new ValueAnimator();
        this.indeterminateAnimator.setDuration(1000);
        this.indeterminateAnimator.setFloatValues(0.0F, 1.0F);
        // -1 is ValueAnimator.INFINITE, so one-second cycles from 0 to 1 repeat until the animator
        // is stopped.
        this.indeterminateAnimator.setRepeatCount(-1);
        this.indeterminateAnimator.addUpdateListener(new AnimatedUpdateListener(this, 1, spec));
        // Starts looping at once only when the spec shows the indicator and its indeterminate mode
        // is nonzero.
        if (spec.isShowing(true) && spec.indeterminateMode != 0) {
            this.indeterminateAnimator.start();
        }

        if (this.scale != 1.0F) {
            this.scale = 1.0F;
            this.invalidateSelf();
        }

    }

    @Override
    public final boolean setVisible(boolean visible, boolean restart, boolean animate) {
        boolean changed = super.setVisible(visible, restart, animate);
        ContentResolver resolver = this.tempFirst.getContentResolver();
        float animatorScale = AnimatorDurationScale.getAnimatorDurationScale(resolver);
        if (animatorScale == 0.0F) {
            this.animationsDisabled = true;
        } else {
            this.animationsDisabled = false;
            // Stiffness falls as the duration scale rises: scale 2 gives 25, a slower spring, and
            // 0.5 gives 100. The zero case is handled first, so the division never sees 0.
            this.springForce.setStiffness(50.0F / animatorScale);
        }

        return changed;
    }

    @Override
    public final void draw(Canvas canvas) {
        // Skips drawing when the bounds are empty, the drawable is hidden or the canvas clip is
        // empty; save and restore keep drawer changes off the caller's canvas.
        if (!this.getBounds().isEmpty() && this.isVisible() && canvas.getClipBounds(this.clipBounds)) {
            canvas.save();
            Rect bounds = this.getBounds();
            float fraction = this.getAnimationFraction();
            ValueAnimator hideAnimator = this.backfillNeeded;
            boolean hiding = hideAnimator != null && hideAnimator.isRunning();
            ValueAnimator showAnimator = this.label;
            boolean showing = showAnimator != null && showAnimator.isRunning();
            // State from the previous frame is cleared before the drawer prepares the new frame.
            this.drawer.canvasState.clear();
            this.drawer.prepareDrawing(canvas, bounds, fraction, hiding, showing);
            float offset = this.getSegmentFraction();
            this.segmentState.offset = offset;
            Paint.Style fillStyle = Paint.Style.FILL;
            this.paint.setStyle(fillStyle);
            this.paint.setAntiAlias(true);
            SegmentState state = this.segmentState;
            int[] specIndicatorColor = this.tempSecond.indicatorColors;
            IndicatorSpec spec = this.tempSecond;
            state.color = specIndicatorColor[0];
            if (spec.gapSize > 0) {
                int gapSize;
                if (!(this.drawer instanceof LinearIndicatorDrawer)) {
                    // For non-linear drawers the gap grows over the first 1% of progress. Progress
                    // 0.005 with gapSize 8 gives 0.005 × 8 / 0.01 = 4, and from 0.01 on the full 8
                    // is used.
                    gapSize = (int) (ParcelWriter.clamp(this.segmentState.progress, 0.0F, 0.01F) * spec.gapSize / 0.01F);
                } else {
                    gapSize = spec.gapSize;
                }

                // The track covers the current progress to the end, and drawActiveSegment fills
                // the rest.
                this.drawer.drawInactiveSegment(canvas, this.paint, this.segmentState.progress, 1.0F, spec.trackColor, this.currentIndex, gapSize);
            } else {
                // With no gap, the whole track from 0 to 1 is drawn beneath the active segment.
                this.drawer.drawInactiveSegment(canvas, this.paint, 0.0F, 1.0F, spec.trackColor, this.currentIndex, 0);
            }

            this.drawer.drawActiveSegment(canvas, this.paint, this.segmentState, this.currentIndex);
            // The dot uses the first indicator color, the same color the active segment was given.
            this.drawer.drawDot(this.tempSecond.indicatorColors[0], this.currentIndex, canvas, this.paint);
            canvas.restore();
        }

    }

    @Override
    public final int getIntrinsicHeight() {
        return this.drawer.getPreferredHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.drawer.getPreferredWidth();
    }

    @Override
    public final void jumpToCurrentState() {
        this.springAnimator.skipToEnd();
        // Level 2500 gives progress 0.25; the spring is ended first so it cannot overwrite this
        // value.
        this.segmentState.progress = (float) this.getLevel() / 10000.0F;
        this.invalidateSelf();
    }

    @Override
    public final boolean onLevelChange(int level) {
        // Levels 1000 through 9000 show the indicator (1) and anything outside hides it (0); for
        // example 500 gives 0 and 5000 gives 1.
        float targetFraction = level < 1000 || level > 9000 ? 0.0F : 1.0F;
        SegmentState state;
        if (this.animationsDisabled) {
            this.springAnimator.skipToEnd();
            state = this.segmentState;
            state.progress = (float) level / 10000.0F;
            this.invalidateSelf();
            state.tempSecond = targetFraction;
            this.invalidateSelf();
        } else {
            // The spring works in level units, so it starts from progress × 10000, moves toward
            // the new level and writes back through the progress property.
            this.springAnimator.position = this.segmentState.progress * (float) 10000;
            this.springAnimator.initialized = true;
            this.springAnimator.setTargetPosition((float) level);
        }

        // Returning true tells the Drawable framework that the change affects appearance.
        return true;
    }
}
