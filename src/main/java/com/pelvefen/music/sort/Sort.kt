package com.pelvefen.music.sort

import com.pelvefen.music.R

/** A sort order a list offers; [id] is what the settings store and [nameId] what the sheet shows. */
enum class Sort(val id: Int, val nameId: Int) {
    // The lists' adapters switch on these ordinals (1 name, 2 album, 3 artist, 8 year, 10 song count,
    // 13 album count), and the stored sort is read back by ordinal: keep this order, id = ordinal.
    DEFAULT(0, R.string.sort_default),
    NAME(1, R.string.sort_name),
    ALBUM_NAME(2, R.string.sort_album_name),
    ARTIST_NAME(3, R.string.sort_artist_name),
    ALBUM_ARTIST_NAME(4, R.string.sort_album_artist_name),
    GENRE(5, R.string.sort_genre),
    COMPOSER(6, R.string.sort_composer),
    DATE_MODIFIED(7, R.string.sort_date_modified),
    YEAR(8, R.string.sort_year),
    DATE_ADDED(9, R.string.sort_date_added),
    SONG_COUNT(10, R.string.sort_song_count),
    DURATION(11, R.string.sort_duration),
    TRACK_NUMBER(12, R.string.sort_track_number),
    ALBUM_COUNT(13, R.string.sort_album_count),
}
