package unnamed;

/** Unit types for {@link Dimension}. */
public enum DimensionUnit {
    /**
     * PERCENT values are fractions, for example 0.5 for 50%.
     */
    PERCENT, PIXELS
}
