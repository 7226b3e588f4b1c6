package unnamed;

/**
 * A damped feedback comb filter of the loudness stage's room effect: a delay line whose output is
 * low-passed (damping) and fed back into it.
 */
public final class CombFilter {
    public final float[] state;
    public int count;
    /** The low-pass filter's memory. */
    public float level;

    public CombFilter(int size) {
        this.state = new float[Math.max(1, size)];
    }

    /** Returns the delayed sample and feeds [input] plus the damped output back into the line. */
    public float process(float input, float feedback, float damp) {
        float output = state[count];
        level = output * (1.0f - damp) + level * damp;
        state[count] = input + level * feedback;
        if (++count >= state.length) {
            count = 0;
        }
        return output;
    }
}
