package unnamed;

/** A low or high shelf section: corner frequency (Hz), gain (dB) and Q. */
public final class ShelfSection extends EqualizerBand {
    public ShelfSection(float freqHz, float gainDb, float q, boolean low) {
        super(low ? FilterType.LOW_SHELF : FilterType.HIGH_SHELF, freqHz, gainDb, q);
    }
}
