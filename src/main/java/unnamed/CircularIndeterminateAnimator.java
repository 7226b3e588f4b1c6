/*
 * Runs an indeterminate indicator animation through two ObjectAnimators that both drive this
 * object's "animationFraction" property. ensureAnimators builds them lazily. The primary loops
 * from 0 to 1 forever, and on each repeat its listener steps segmentIndex through the spec's
 * colors. The secondary runs once up to 1, and when it ends its listener cancels the primary and
 * reports to endCallback. onDetached resets the segments and starts the primary, onReset reapplies
 * the durations, and onAttached uses the secondary to finish a stopped cycle while the drawable is
 * visible.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.pelvefen.music.R;

import java.util.ArrayList;

public final class CircularIndeterminateAnimator extends iu5b8 {
    public static final int[] PRIMARY_OFFSETS;
    public static final int[] SECONDARY_OFFSETS;
    /**
     * Both animators target this property by the name "animationFraction", so they must not run
     * together or they would overwrite each other's fraction.
     */
    public static final LibraryProperty ANIMATION_FRACTION;

    public final LinearIndicatorSpec indicatorSpec;
    /**
     * Four interpolators loaded from resources in a fixed order; code indexing them relies on that
     * order.
     */
    public final Interpolator[] interpolators;
    public ObjectAnimator primaryAnimator;
    public ObjectAnimator secondaryAnimator;
    /**
     * Set to true by the primary listener on every repeat, right after segmentIndex advances.
     */
    public boolean segmentChanged;
    /**
     * Index into indicatorSpec.indicatorColors; the repeat listener wraps it modulo the color
     * count, so it stays in range.
     */
    public int segmentIndex;
    /**
     * Notified with the drawable when the secondary animator ends; attachTo sets it and onDestroy
     * clears it.
     */
    public au2d7f endCallback;
    public float lastFraction;

    public CircularIndeterminateAnimator(Context context, LinearIndicatorSpec linearIndicatorSpec) {
        super(2);
        this.segmentIndex = 0;
        this.endCallback = null;
        this.indicatorSpec = linearIndicatorSpec;
        this.interpolators = new Interpolator[] { AnimationUtils.loadInterpolator(context, R.anim.ac), AnimationUtils.loadInterpolator(context, R.anim.ad), AnimationUtils.loadInterpolator(context, R.anim.ae), AnimationUtils.loadInterpolator(context, R.anim.af) };
    }

    static {
        PRIMARY_OFFSETS = new int[] { 533, 567, 850, 750 };
        SECONDARY_OFFSETS = new int[] { 1267, 1000, 333, 0 };
        ANIMATION_FRACTION = new LibraryProperty(8, Float.class, "animationFraction");
    }

    @Override
    public final void invalidateSpanIndexCache() {
        // Only the primary is cancelled; the field is still null until ensureAnimators has run,
        // hence the check.
        final ObjectAnimator primaryAnimator = this.primaryAnimator;
        if (primaryAnimator != null) {
            primaryAnimator.cancel();
        }
    }

    @Override
    public final void onReset() {
        this.ensureAnimators();
        // Both durations scale a 1800 ms base, e.g. durationScale 0.5 gives 900 ms.
        this.primaryAnimator.setDuration((long)(1800.0f * this.indicatorSpec.durationScale));
        this.secondaryAnimator.setDuration((long)(this.indicatorSpec.durationScale * 1800.0f));
        this.resetSegments();
    }

    @Override
    public final void attachTo(final cu369 endCallback) {
        this.endCallback = endCallback;
    }

    @Override
    public final void onAttached() {
        final ObjectAnimator secondaryAnimator = this.secondaryAnimator;
        // Acts only when the secondary exists and is idle, so a finishing run already in progress
        // is not restarted.
        if (secondaryAnimator != null && !secondaryAnimator.isRunning()) {
            // Stops the looping primary first so that only the secondary writes the fraction from
            // here on.
            this.invalidateSpanIndexCache();
            // Finish the current cycle from where it stopped
            if (((IndicatorDrawable2) spanSizeCache).isVisible()) {
                // Continues from lastFraction with time in proportion to what is left, e.g.
                // lastFraction 0.25 runs 0.25 to 1 over 1350 ms.
                secondaryAnimator.setFloatValues(new float[] { this.lastFraction, 1.0f });
                secondaryAnimator.setDuration((long)(1800.0f * (1.0f - this.lastFraction)));
                secondaryAnimator.start();
            }
        }
    }

    @Override
    public final void onDetached() {
        // The animators may not exist yet, so they are created before segments are reset and the
        // primary starts.
        this.ensureAnimators();
        this.resetSegments();
        this.primaryAnimator.start();
    }

    @Override
    public final void onDestroy() {
        this.endCallback = null;
    }

    public final void ensureAnimators() {
        if (this.primaryAnimator == null) {
            (this.primaryAnimator = ObjectAnimator.ofFloat(this, CircularIndeterminateAnimator.ANIMATION_FRACTION, new float[] { 0.0f, 1.0f })).setDuration((long)(1800.0f * this.indicatorSpec.durationScale));
            // A null interpolator makes the animator interpolate linearly.
            this.primaryAnimator.setInterpolator(null);
            // -1 is ValueAnimator.INFINITE, so only cancel() stops this animator.
            this.primaryAnimator.setRepeatCount(-1);
            this.primaryAnimator.addListener(new IndicatorAnimatorListener(this, 0));
        }
        if (this.secondaryAnimator == null) {
            (this.secondaryAnimator = ObjectAnimator.ofFloat(this, CircularIndeterminateAnimator.ANIMATION_FRACTION, new float[] { 1.0f })).setDuration((long)(1800.0f * this.indicatorSpec.durationScale));
            this.secondaryAnimator.setInterpolator(null);
            this.secondaryAnimator.addListener(new IndicatorAnimatorListener(this, 1));
        }
    }

    public final void resetSegments() {
        this.segmentIndex = 0;
        // The base-class cache is read as a list of SegmentState objects.
        ArrayList segments = (ArrayList) this.cache;
        int size = segments.size();
        for (int i = 0; i < size; i++) {
            SegmentState next = (SegmentState) segments.get(i);
            // Every segment returns to the first color, so indicatorColors must hold at least one
            // entry.
            next.color = this.indicatorSpec.indicatorColors[0];
        }
    }
}
