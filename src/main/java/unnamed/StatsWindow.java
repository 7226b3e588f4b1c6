/*
 * Three stats window values, also exposed as a single EnumEntries built once from values() and
 * returned by getEntries.
 */
package unnamed;

public enum StatsWindow {
    WEEK,
    MONTH,
    ALL;

    private static final EnumEntries $ENTRIES = DensityUtils.createEnumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    StatsWindow() {
    }
}
