package unnamed;

/**
 * One filter section of the equalizer chain: a peaking or shelf filter at a frequency (Hz), with a
 * gain (dB) and a Q. SharedUtils.computeBiquadCoefficients turns it into biquad coefficients.
 */
public class EqualizerBand {
    public final FilterType type;
    public final float freqHz;
    public final float gainDb;
    public final float q;

    public EqualizerBand(FilterType type, float freqHz, float gainDb, float q) {
        this.type = type;
        this.freqHz = freqHz;
        this.gainDb = gainDb;
        this.q = q;
    }
}
