package unnamed;

/** An all-pass stage of the loudness stage's room effect: it smears the echoes without colouring them. */
public final class ShapingStage {
    public static final float FEEDBACK = 0.5f;
    public final float[] state;
    public int count;

    public ShapingStage(int size) {
        this.state = new float[Math.max(1, size)];
    }

    public float shape(float input) {
        float delayed = state[count];
        state[count] = input + delayed * FEEDBACK;
        if (++count >= state.length) {
            count = 0;
        }
        return delayed - input;
    }
}
