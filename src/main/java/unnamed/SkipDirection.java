/*
 * Two skip directions, with an entries list built once from values().
 */
package unnamed;

public enum SkipDirection {
    PREVIOUS,
    NEXT;

    private static final EnumEntries entries = DensityUtils.entriesOf(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
