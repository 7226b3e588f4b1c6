package com.pelvefen.music.preference

/** The grid screens whose column count is kept apart; GridCountPreferences reads them by ordinal. */
enum class GridCountType {
    ALBUMS,
    ARTISTS,
    GENRES,
    PLAYLISTS,
}
