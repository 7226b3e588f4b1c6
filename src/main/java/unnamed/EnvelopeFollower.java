package unnamed;

/**
 * Envelope follower state: thresholds, coefficients and buffers derived
 * from the sample rate and channel count.
 */
public final class EnvelopeFollower {

    public final float[] squares;
    public final long[] timestamps;
    public final int bufferSize; // Total buffer capacity
    public int readIndex;
    public int writeIndex;
    public int sampleCount;
    public float gain; // Current gain multiplier
    public final float attackCoeff;
    public final float releaseCoeff;
    public final float threshold;
    public final int lookaheadSamples;
    public final int channelCount; // Channel count
    public final int holdSamples;
    public int holdCounter;
    public final float[] buffer;
    public volatile boolean active;
    public long lastUpdate;
    public long releaseStamp;

    /**
     * Creates a new envelope follower with default parameters.
     *
     * @param sampleRate Audio sample rate in Hz (e.g., 48000)
     * @param channelCount Number of interleaved channels
     */
    public EnvelopeFollower(int sampleRate, int channelCount) {
        this.channelCount = channelCount;

        // Convert decibels to linear (-1 dB = ~0.891)
        this.threshold = (float) Math.pow(10.0, -1.0f / 20.0);

        // Compute 5ms window in samples
        float lookaheadMs = 5.0f;
        // At 48000 Hz this is 240 samples. Below 200 Hz it truncates to 0, hence the minimum of 1.
        int computedSamples = (int) (sampleRate * lookaheadMs / 1000.0f);
        this.lookaheadSamples = Math.max(1, computedSamples);

        this.attackCoeff = NetworkOptions.timeConstant(sampleRate, 1.0f);
        this.releaseCoeff = NetworkOptions.timeConstant(sampleRate, 50.0f);

        // Compute 3ms hold duration in samples
        float holdMs = 3.0f;
        // At 48000 Hz this is 144 samples. The minimum of 1 applies at 333 Hz or less.
        int holdComputed = (int) (sampleRate * holdMs / 1000.0f);
        this.holdSamples = Math.max(1, holdComputed);

        // Allocate interleaved buffer
        this.bufferSize = this.channelCount * this.lookaheadSamples;
        this.buffer = new float[this.bufferSize];
        this.squares = new float[this.lookaheadSamples];
        this.timestamps = new long[this.lookaheadSamples];

        // Starts at 1.0, the unity multiplier.
        this.gain = 1.0f;
    }
}
