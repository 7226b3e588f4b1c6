/*
 * Three filter kinds; $ENTRIES wraps values() through DensityUtils.enumEntries.
 */
package unnamed;

/**
 * Filter categories.
 */
public enum FilterType {
    PEAKING,
    LOW_SHELF,
    HIGH_SHELF;

    private static final EnumEntries<FilterType> $ENTRIES = DensityUtils.enumEntries(values());
}
