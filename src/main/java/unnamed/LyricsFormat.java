/*
 * Names four lyric kinds; $ENTRIES caches them through DensityUtils.enumEntries.
 */
package unnamed;

public enum LyricsFormat {
    EMPTY,
    PLAIN,
    SYNCED,
    TTML;

    private static final EnumEntries $ENTRIES = DensityUtils.enumEntries(values());

    LyricsFormat() {
    }
}
