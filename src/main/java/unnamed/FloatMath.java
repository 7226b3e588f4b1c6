/*
 * Clamps a float into min..max: 1.5 in 0..1 gives 1, and -2 gives 0.
 */
package unnamed;

import androidx.core.math.MathUtils;

/** Float helpers over androidx.core's MathUtils. */
public final class FloatMath {
    private FloatMath() {
    }

    public static float clamp(float value, float min, float max) {
        return MathUtils.clamp(value, min, max);
    }
}
