package unnamed;

import java.util.ArrayList;

/**
 * The loudness stage's stereo room effect at one sample rate: eight comb filters and four all-pass
 * stages a channel, the right channel's a little longer than the left's so the two differ.
 */
public final class LoudnessState {
    /** Delay lengths in samples at 44.1 kHz. */
    private static final int[] COMB_LENGTHS = {1116, 1188, 1277, 1356, 1422, 1491, 1557, 1617};
    private static final int[] ALL_PASS_LENGTHS = {556, 441, 341, 225};
    private static final int STEREO_SPREAD = 23;

    public final ArrayList firstEnvelopes = new ArrayList();
    public final ArrayList secondEnvelopes = new ArrayList();
    public final ArrayList firstShapers = new ArrayList();
    public final ArrayList secondShapers = new ArrayList();
    /** The combs' feedback: how long the room rings. */
    public final float attackCoef = 0.84f;
    /** The combs' damping: how fast the highs die out. */
    public final float releaseCoef = 0.2f;

    public LoudnessState(int sampleRate) {
        float scale = sampleRate / 44100.0f;
        for (int length : COMB_LENGTHS) {
            firstEnvelopes.add(new CombFilter((int) (length * scale)));
            secondEnvelopes.add(new CombFilter((int) ((length + STEREO_SPREAD) * scale)));
        }
        for (int length : ALL_PASS_LENGTHS) {
            firstShapers.add(new ShapingStage((int) (length * scale)));
            secondShapers.add(new ShapingStage((int) ((length + STEREO_SPREAD) * scale)));
        }
    }
}
