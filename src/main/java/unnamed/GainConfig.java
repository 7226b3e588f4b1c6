package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * Gain and equalizer settings. Replaced as a whole; the processor detects the
 * swap by reference and rebuilds its filter chain.
 */
public final class GainConfig {

    /**
     * Unity gain and no bands, so the processor builds no filters and skips filtering.
     */
    public static final GainConfig DEFAULT = new GainConfig(1.0f, EmptyList.INSTANCE);

    /** Linear gain multiplier. */
    public final float gain;

    /** Equalizer bands. */
    public final Object bands;

    /**
     * The processor casts bands to EqualizerBand items when it builds filters.
     */
    public GainConfig(float gain, List bands) {
        this.gain = gain;
        this.bands = bands;
    }
}
