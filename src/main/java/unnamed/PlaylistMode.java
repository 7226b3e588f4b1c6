/*
 * Kinds of generated playlist; the entries list is built once from values() when the class loads.
 */
package unnamed;

public enum PlaylistMode {
    FOR_YOU_NOW,
    REDISCOVER,
    TIME_OF_DAY_MIX,
    MORE_LIKE_THIS,
    DAILY_MIX;

    private static final EnumEntries ENTRIES;

    static {
        ENTRIES = DensityUtils.enumEntries(values());
    }

    PlaylistMode() {
    }
}
