package unnamed;

/**
 * Lyric kinds; $ENTRIES holds values() in declaration order.
 */
public enum LyricsFormat {
    EMPTY,
    PLAIN,
    SYNCED,
    TTML;

    private static final EntryList $ENTRIES = EnumEntryHelpers.entriesOf(values());

    LyricsFormat() {
    }
}
