/*
 * Three constants; the entries list is built once from values().
 */
package unnamed;

public enum u43eu656 {
    AUTOMATIC,
    TRUNCATE,
    WRITE_AHEAD_LOGGING;

    private static final EnumEntries ENTRIES = DensityUtils.enumEntries(values());

    private u43eu656() {
    }
}
