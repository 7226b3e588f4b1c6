package com.pelvefen.music.models.tag

/** The tags the tag editor reads and writes. */
enum class TagField {
    TITLE,
    ARTIST,
    ALBUM,
    ALBUM_ARTIST,
    YEAR,
    TRACK,
    DISC_NO,
    GENRE,
    COMPOSER,
    RELEASE_TYPE,
    LYRICS,
    TRACK_TOTAL,
    DISC_TOTAL,
}
