package com.pelvefen.music.rest.lastfm.models

/** Last.fm's album.getinfo: the album's wiki text. */
data class LastFmAlbum(val album: Album? = null) {
    data class Album(val name: String? = null, val artist: String? = null, val wiki: Wiki? = null)
    data class Wiki(val summary: String? = null, val content: String? = null)
}
