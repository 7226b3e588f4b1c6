package unnamed;

/** Gain smoothing for the loudness limiter. */
public final class GainMath {
    private GainMath() {
    }

    /**
     * One step of a one-pole smoother: moves [base] towards [target] by (1 - coeff) of the gap
     * between [target] and [from]; with from == base the result is coeff * base + (1 - coeff) *
     * target.
     */
    public static float smooth(float target, float from, float coeff, float base) {
        return base + (target - from) * (1.0f - coeff);
    }
}
