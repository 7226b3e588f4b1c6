/*
 * Interpolator constants plus float and int interpolation helpers; mapRangeClamped maps a value
 * from one range into another through lerp, clamping at both ends.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class AnimationUtils2 {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final CurveInterpolator SECONDARY_CURVE_INTERPOLATOR = new CurveInterpolator(1);
    public static final CurveInterpolator PRIMARY_CURVE_INTERPOLATOR = new CurveInterpolator(0);
    public static final CurveInterpolator DEFAULT_CURVE_INTERPOLATOR = new CurveInterpolator(CurveInterpolator.DEFAULT_CURVE);
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    public static final float lerp(float start, float end, float fraction) {
        return MathUtils.interpolate(end, start, fraction, start);
    }

    /**
     * Values at or outside the range bounds return start or end directly, so equal bounds never
     * reach the division; e.g. start 0, end 100, range 10 to 20 and value 15 pass fraction (15 -
     * 10) / (20 - 10) = 0.5 to lerp.
     */
    public static final float mapRangeClamped(float start, float end, float rangeStart, float rangeEnd, float value) {
        if (value <= rangeStart) {
            return start;
        } else {
            return value >= rangeEnd ? end : lerp(start, end, (value - rangeStart) / (rangeEnd - rangeStart));
        }
    }

    /**
     * Rounds the scaled difference before adding start, with arguments ordered start, fraction,
     * end: start 10, end 20 and fraction 0.25 give round(2.5) = 3, so 13.
     */
    public static final int lerpInt(int start, float fraction, int end) {
        return Math.round((float) (end - start) * fraction) + start;
    }
}
