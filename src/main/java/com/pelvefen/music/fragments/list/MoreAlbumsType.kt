package com.pelvefen.music.fragments.list

/** The kind of a "more albums" section of a detail screen, and of the list its "see all" opens. */
enum class MoreAlbumsType {
    ALBUMS,
    EPS,
    SINGLES,
    COMPILATIONS,
    APPEARS_ON,
    MORE_FROM_ARTIST,
    GENRE,
}
