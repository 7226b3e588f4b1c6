package unnamed;

/**
 * A high-pass section at CUTOFF_HZ with the given Q; two of them with the Butterworth Qs 0.5412 and
 * 1.3066 make the fourth-order high-pass that keeps a bass boost from driving the inaudible lows.
 */
public final class QSection {
    public static final float CUTOFF_HZ = 20.0f;
    public final float q;

    public QSection(float q) {
        this.q = q;
    }
}
