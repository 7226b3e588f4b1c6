/*
 * Three shades for a shape; EnumOrdinalMaps numbers them 1 to 3.
 */
package unnamed;

public enum BauhausShade {
    ACCENT,
    LIGHT,
    DARK;

    private static final EnumEntries $ENTRIES = DensityUtils.entriesOf(values());
}
