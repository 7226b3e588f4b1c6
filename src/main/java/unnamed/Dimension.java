package unnamed;

/** A dimension value with an associated unit. */
public final class Dimension {
    public final DimensionUnit unit;
    /**
     * Whole pixels for PIXELS, or a fraction of 1 for PERCENT.
     */
    public final float value;

    public Dimension(DimensionUnit unit, float value) {
        this.unit = unit;
        this.value = value;
    }
}
