package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

/**
 * Float PCM stage: linear gain followed by a chain of biquad filters.
 *
 * <p>A new {@link GainConfig} instance is noticed by reference and the filter
 * chain is rebuilt from it.
 */
public final class EqualizerProcessor extends FloatBufferProcessor {

    /** Current settings; read once per call here. */
    public volatile GainConfig config;

    public GainConfig lastConfig;
    public BiquadFilterState session;
    public int sampleRate;
    public int channels;

    @Override
    public final void clearState() {
        BiquadFilterState s = session;
        if (s != null) {
            // Zeroes both state arrays. The coefficients in payload are kept.
            ItemLookup.clearArray((float[])s.name);
            ItemLookup.clearArray((float[])s.aux);
        }
    }

    @Override
    public final void onConfigure(int sampleRate, int channels) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        // Force a rebuild against the new rate/channel count.
        this.lastConfig = null;
    }

    @Override
    public final void processSamples(float[] buffer, int frameCount) {
        // Reads the volatile once, so the whole call uses one config even if it is replaced
        // meanwhile.
        GainConfig cfg = this.config;
        // Compared by reference. A new instance triggers a rebuild, and so does lastConfig being
        // null after setFormat.
        if (cfg != lastConfig) {
            List<BiquadCoefficients> coeffs;
            // Unity gain with no bands needs no filters.
            if (cfg.gain == 1.0f && ((List) cfg.bands).isEmpty()) {
                coeffs = EmptyList.INSTANCE;
            } else {
                ArrayList<BiquadCoefficients> built = new ArrayList<>();
                Iterable<EqualizerBand> bands = (Iterable<EqualizerBand>)cfg.bands;
                for (EqualizerBand band : bands) {
                    BiquadCoefficients c =
                        Allocation.computeBiquadCoefficients(band, this.sampleRate);
                    // Bands that yield no coefficients are dropped, so the filter count can be
                    // lower than the band count.
                    if (c != null) {
                        built.add(c);
                    }
                }
                coeffs = built;
            }

            BiquadFilterState previous = this.session;
            // With no filters, the session is dropped and the filter step below is skipped.
            if (coeffs.isEmpty()) {
                this.session = null;
            } else if (previous != null && coeffs.size() == ((BiquadCoefficients[])previous.payload).length && previous.refCount == this.channels) {
                // Same filter and channel count: swap the coefficients in place and keep
                // the existing filter state.
                previous.payload = (BiquadCoefficients[])coeffs.toArray(new BiquadCoefficients[0]);
            } else {
                // A different filter or channel count gets fresh state sized for the current
                // channel count.
                this.session = new BiquadFilterState(this.channels, coeffs);
            }
            this.lastConfig = cfg;
        }

        // Gain is applied before the filters. Only the first frameCount values of buffer are
        // scaled.
        float gain = cfg.gain;
        if (gain != 1.0f) {
            for (int i = 0; i < frameCount; i++) {
                buffer[i] *= gain;
            }
        }
        // Re-read, because the rebuild above may have replaced or cleared it.
        BiquadFilterState s = this.session;
        if (s != null) {
            s.applyFilter(buffer, frameCount);
        }
    }
}
