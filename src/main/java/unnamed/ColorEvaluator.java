package unnamed;

import com.google.android.material.animation.ArgbEvaluatorCompat;

/**
 * Blends two ARGB colours by a fraction, as the progress ring recolours its segment.
 */
public final class ColorEvaluator {
    public static int evaluate(float fraction, int startColor, int endColor) {
        return ArgbEvaluatorCompat.getInstance().evaluate(fraction, startColor, endColor);
    }
}
