package com.pelvefen.music.models

/** The rows the home screen can show; [value] is the id the row settings store and the view type. */
enum class HomeItems(val value: Int) {
    SHORTCUTS(0),
    SMART_PLAYLISTS(1),
    DAILY_MIXES(2),
    PINNED(3),
    RECENT_SONGS(4),
    RECENT_ALBUMS(5),
    ARTISTS(6),
    FAVORITES(7),
    LISTEN_STATS(8),
    HIDDEN_GEMS(9),
    ON_REPEAT_SONGS(10),
    TOP_SONGS(11),
    FORGOTTEN_SONGS(12),
    TRENDING_SONGS(13),
    ON_REPEAT_ALBUMS(14),
    TOP_ALBUMS(15),
    FORGOTTEN_ALBUMS(16),
    TRENDING_ALBUMS(17),
    ON_REPEAT_ARTISTS(18),
    TOP_ARTISTS(19),
    FORGOTTEN_ARTISTS(20),
    TRENDING_ARTISTS(21);

    companion object {
        /** Rows that no section shows any more: dropped from the saved rows when read. */
        val retired: Set<HomeItems> = setOf(
            TRENDING_SONGS, ON_REPEAT_ALBUMS, FORGOTTEN_ALBUMS, TRENDING_ALBUMS,
            ON_REPEAT_ARTISTS, FORGOTTEN_ARTISTS, TRENDING_ARTISTS,
        )
    }
}
