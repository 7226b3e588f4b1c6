package unnamed;

/**
 * Declaration order fixes ordinals; EnumOrdinalMaps maps LISSAJOUS to 1 and BAUHAUS to 2.
 */
public enum BackgroundStyle {
    LISSAJOUS,
    BAUHAUS;

    private static final eu747 $ENTRIES = DensityUtils.entriesOf(values());
}
