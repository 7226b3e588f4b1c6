package com.pelvefen.music.sort

import com.pelvefen.music.R

/** A sort order a list offers; [id] is what the settings store and [nameId] what the sheet shows. */
enum class Sort(val id: Int, val nameId: Int) {
    NAME(0, R.string.sort_name),
    ALBUM_NAME(1, R.string.sort_album_name),
    ARTIST_NAME(2, R.string.sort_artist_name),
    ALBUM_ARTIST_NAME(3, R.string.sort_album_artist_name),
    GENRE(4, R.string.sort_genre),
    COMPOSER(5, R.string.sort_composer),
    YEAR(6, R.string.sort_year),
    DATE_MODIFIED(7, R.string.sort_date_modified),
    DATE_ADDED(8, R.string.sort_date_added),
    DURATION(9, R.string.sort_duration),
    SONG_COUNT(10, R.string.sort_song_count),
    ALBUM_COUNT(11, R.string.sort_album_count),
    TRACK_NUMBER(12, R.string.sort_track_number),
    DEFAULT(13, R.string.sort_default),
}
