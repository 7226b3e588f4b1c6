package unnamed;

/**
 * Shape of a parametric EQ filter.
 */
public enum EqFilterType {
    PEAKING,
    LOW_SHELF,
    HIGH_SHELF
}
