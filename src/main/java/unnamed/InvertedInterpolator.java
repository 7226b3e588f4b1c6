/*
 * Flips another interpolator's output: a delegate value of 0.25 yields 0.75, so a rising curve
 * falls.
 */
package unnamed;

import android.animation.TimeInterpolator;

public final class InvertedInterpolator implements TimeInterpolator {
    public final TimeInterpolator delegate;

    public InvertedInterpolator(TimeInterpolator timeInterpolator) {
        this.delegate = timeInterpolator;
    }

    @Override
    public final float getInterpolation(float f) {
        return 1.0f - this.delegate.getInterpolation(f);
    }
}
