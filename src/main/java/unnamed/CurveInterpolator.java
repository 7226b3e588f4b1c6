/*
 * Wraps one of three androidx motion curves, chosen once in the constructor by an int kind, and
 * forwards every interpolation call to it unchanged.
 */
package unnamed;

import android.view.animation.Interpolator;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * One of the material motion curves, chosen by kind: 0 linear-out-slow-in, 1 fast-out-linear-in,
 * DEFAULT_CURVE fast-out-slow-in.
 */
public final class CurveInterpolator implements Interpolator {
    public static final int DEFAULT_CURVE = 2;

    public final Interpolator curve;

    public CurveInterpolator(int kind) {
        switch (kind) {
            case 0:
                this.curve = new LinearOutSlowInInterpolator();
                break;
            case 1:
                this.curve = new FastOutLinearInInterpolator();
                break;
            // Any kind other than 0 or 1 lands here, including DEFAULT_CURVE (2), negative values
            // and unknown numbers, so a bad kind gives fast-out-slow-in rather than an error.
            default:
                this.curve = new FastOutSlowInInterpolator();
                break;
        }
    }

    @Override
    public final float getInterpolation(float input) {
        return this.curve.getInterpolation(input);
    }
}
