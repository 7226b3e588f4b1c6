package com.pelvefen.music.rest.itunes.models

/** iTunes Search's song results, with the tags a match can fill in. */
data class ItunesSongSearchResponse(val resultCount: Int = 0, val results: List<Song> = emptyList()) {
    data class Song(
        val trackName: String? = null,
        val artistName: String? = null,
        val collectionName: String? = null,
        val primaryGenreName: String? = null,
        val releaseDate: String? = null,
        val trackNumber: Int? = null,
        val trackCount: Int? = null,
        val discNumber: Int? = null,
        val discCount: Int? = null,
        val artworkUrl100: String? = null,
    )
}
