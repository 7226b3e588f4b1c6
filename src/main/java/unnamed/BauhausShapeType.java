/*
 * Six shape kinds a BauhausShape can take; EnumOrdinalMaps numbers them 1 to 6.
 */
package unnamed;

public enum BauhausShapeType {
    CIRCLE,
    SQUARE,
    TRIANGLE,
    HALF_CIRCLE,
    QUARTER_CIRCLE,
    RING;

    private static final EnumEntries $ENTRIES = DensityUtils.entriesOf(values());
}
