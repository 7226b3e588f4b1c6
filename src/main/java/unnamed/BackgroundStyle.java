/*
 * Two background styles; EnumOrdinalMaps gives LISSAJOUS case 1 and BAUHAUS case 2.
 */
package unnamed;

public enum BackgroundStyle {
    LISSAJOUS,
    BAUHAUS;

    private static final EnumEntries $ENTRIES = DensityUtils.entriesOf(values());
}
