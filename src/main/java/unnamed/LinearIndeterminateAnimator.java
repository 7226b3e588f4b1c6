/*
 * Drives a linear indeterminate indicator with one ObjectAnimator that loops the
 * "animationFraction" property from 0 to 1 over 333 ms times the spec's durationScale.
 * ensureAnimator creates it lazily with an IndicatorRepeatListener. onDetached resets every
 * segment to the first color and half the track thickness and starts it, and
 * invalidateSpanIndexCache cancels it. attachTo, onAttached and onDestroy do nothing here.
 */
package unnamed;

import android.animation.ObjectAnimator;

import java.util.ArrayList;

public final class LinearIndeterminateAnimator extends iu5b8 {
    public static final u441u5b0 ANIMATION_FRACTION;

    public final LinearIndicatorSpec indicatorSpec;
    public final InterpolatorHolder stateHolder;
    public int segmentCount;
    public boolean started;
    public ObjectAnimator animator;
    public float progress;

    public LinearIndeterminateAnimator(LinearIndicatorSpec linearIndicatorSpec) {
        super(3);
        // Starts at 1 and is reset to 1 by resetSegments.
        segmentCount = 1;
        indicatorSpec = linearIndicatorSpec;
        stateHolder = new InterpolatorHolder(1);
    }

    @Override
    public final void invalidateSpanIndexCache() {
        ObjectAnimator objectAnimator = animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    @Override
    public final void onReset() {
        ensureAnimator();
        // The long cast truncates, e.g. durationScale 1.5 gives 499 ms, not 499.5.
        animator.setDuration((long)(indicatorSpec.durationScale * 333.0f));
        resetSegments();
    }

    @Override
    public final void attachTo(cu369 callback) {
    }

    @Override
    public final void onAttached() {
    }

    @Override
    public final void onDetached() {
        ensureAnimator();
        resetSegments();
        animator.start();
    }

    @Override
    public final void onDestroy() {
    }

    public final void ensureAnimator() {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, new float[] { 0.0f, 1.0f });
            animator.setDuration((long)(indicatorSpec.durationScale * 333.0f));
            animator.setInterpolator(null);
            // Loops until cancelled, as -1 is ValueAnimator.INFINITE.
            animator.setRepeatCount(-1);
            animator.addListener(new IndicatorRepeatListener(this));
        }
    }

    public final void resetSegments() {
        // Set on every reset, before the segments are rewritten.
        started = true;
        segmentCount = 1;
        ArrayList segments = (ArrayList) cache;
        int size = segments.size();
        for (int i = 0; i < size; i++) {
            SegmentState next = (SegmentState) segments.get(i);
            next.color = indicatorSpec.indicatorColors[0];
            // Integer division, e.g. trackThickness 5 gives an inset of 2.
            next.inset = indicatorSpec.trackThickness / 2;
        }
    }

    static {
        ANIMATION_FRACTION = new u441u5b0(2, Float.class, "animationFraction");
    }
}
