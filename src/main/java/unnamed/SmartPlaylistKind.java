package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The smart playlists the home screen offers as tiles. */
public enum SmartPlaylistKind {
    FOR_YOU_NOW,
    REDISCOVER,
    TIME_OF_DAY_MIX,
    DAILY_MIX_1,
    DAILY_MIX_2,
    DAILY_MIX_3,
    DAILY_MIX_4,
    DAILY_MIX_5,
    DAILY_MIX_6;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
