/*
 * Wraps three EdgeEffect calls so each falls back when the newer call throws: building retries
 * without attributes, distance reads as 0, and a distance pull falls back to onPull. Catching
 * Throwable also covers NoSuchMethodError when a method is absent.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectSupport {
    public static EdgeEffect createEdgeEffect(Context context, AttributeSet attrs) {
        try {
            return new EdgeEffect(context, attrs);
        } catch (Throwable th) {
            return new EdgeEffect(context);
        }
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable th) {
            return 0.0F;
        }
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable th) {
            // The fallback still applies the pull but reports 0 as consumed.
            edgeEffect.onPull(deltaDistance, displacement);
            return 0.0F;
        }
    }
}
