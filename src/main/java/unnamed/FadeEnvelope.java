package unnamed;

/**
 * Time-based envelope: after [startMs] it rises from 0 to 0.5 over [rampMs];
 * once [sustainStartMs] is reached it moves from 1 - [sustainLevel] to 1 over
 * [sustainMs].
 */
public final class FadeEnvelope {
    public float baseLevel;
    public float peakLevel;
    public float sustainLevel;
    public long startMs;
    public long endMs;
    public int rampMs;
    public long sustainStartMs;     // < 0 when no release is scheduled
    public int sustainMs;
    public int priority;

    /** Returns the envelope value at [timeMs]; 0 before [startMs]. */
    public final float getGainAt(long timeMs) {
        if (timeMs < startMs) return 0f;
        // A negative sustainStartMs turns this branch off. Once it applies, it replaces the ramp
        // entirely.
        if (sustainStartMs >= 0 && timeMs >= sustainStartMs) {
            float t = FloatMath.clamp((timeMs - sustainStartMs) / (float) sustainMs, 0f, 1f);
            // For example, a sustainLevel of 0.3 starts at 0.7 and reaches 1 after sustainMs.
            return t * sustainLevel + (1f - sustainLevel);
        }
        float t = FloatMath.clamp((timeMs - startMs) / (float) rampMs, 0f, 1f);
        // The ramp tops out at 0.5. Halfway through rampMs it gives 0.25.
        return t * 0.5f;
    }
}
