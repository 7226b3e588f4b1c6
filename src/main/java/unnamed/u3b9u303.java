/*
 * Holds shared static helpers: a process-wide cache of weighted typefaces, four cubic-bezier
 * interpolators, exponential smoothing toward a target, a mapping from an angle difference to a
 * rotation, and a timing rule for showing a label.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.animation.PathInterpolator;

import java.util.concurrent.ConcurrentHashMap;

public abstract class u3b9u303 {
    /**
     * The key is the weight alone, so the first base typeface requested for a weight decides the
     * cached result for every later call.
     */
    public static final ConcurrentHashMap TYPEFACE_CACHE;
    public static final PathInterpolator FAST_OUT_SLOW_IN;
    public static final PathInterpolator EASE_IN_OUT_SINE;
    public static final PathInterpolator EASE_OUT;
    public static final PathInterpolator EASE;

    static {
        TYPEFACE_CACHE = new ConcurrentHashMap();
        FAST_OUT_SLOW_IN = new PathInterpolator(0.4f, 0.1f, 0f, 1f);
        EASE_IN_OUT_SINE = new PathInterpolator(0.39f, 0.575f, 0.565f, 1f);
        EASE_OUT = new PathInterpolator(0f, 0f, 0.58f, 1f);
        EASE = new PathInterpolator(0.25f, 0.1f, 0.25f, 1f);
    }

    public static final Typeface getWeightedTypeface(Typeface baseTypeface, int weight) {
        Object key = Integer.valueOf(weight);
        TypefaceWeightLoader call = new TypefaceWeightLoader(weight, 0, baseTypeface);
        // computeIfAbsent builds the typeface only for a weight that is not yet present.
        return (Typeface) TYPEFACE_CACHE.computeIfAbsent(key, new TypefaceCacheFunction(0, call));
    }

    // Exponential smoothing towards the target; the rate depends on the direction of change.
    public static final double approach(double current, double target, double dt, double riseRate, double fallRate) {
        double diff = target - current;
        // Differences under 0.001 snap straight to the target, so the approach finishes instead of
        // getting ever closer.
        if (Math.abs(diff) < 0.001d) {
            return target;
        }
        // e.g. current 0, target 10, riseRate 2 and dt 0.5 give 10 × (1 − e^−1) ≈ 6.32.
        return (diff * (1.0d - Math.exp(-(target > current ? riseRate : fallRate) * dt))) + current;
    }

    public static final double computeRotation(int targetAngle, Integer currentAngle) {
        // The difference is clamped to 200–750 and mapped onto 480–750, e.g. difference 475 gives
        // 615; a null angle uses -1, which gives 480.
        return ((MathUtils2.clamp(currentAngle == null ? -1.0d : ((double) currentAngle.intValue()) - targetAngle, 200.0d, 750.0d) - 200.0d) / 550.0d) * 270.0d + 480.0d;
    }

    public static final boolean shouldShowLabel(String text, int labelStartTime, int currentTime){
        if (LyricSplitter.isCjk(text)) {
            return (currentTime - labelStartTime) >= 1000;
        } else {
            // Uses the length of the string returned by u585u5a5.trim(text), which must be 2 to 7
            // after at least 1000 ms have passed.
            int wordCount = u585u5a5.trim(text).toString().length();
            return (currentTime - labelStartTime) >= 1000 && wordCount >= 2 && wordCount < 8;
        }
    }
}
