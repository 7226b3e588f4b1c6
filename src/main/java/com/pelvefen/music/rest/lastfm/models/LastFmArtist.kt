/*
 * Every level is nullable, so a reply without the artist or its bio leaves null there.
 */
package com.pelvefen.music.rest.lastfm.models

/** Last.fm's artist.getinfo: the artist's biography. */
data class LastFmArtist(val artist: Artist? = null) {
    data class Artist(val name: String? = null, val bio: Bio? = null)
    data class Bio(val summary: String? = null, val content: String? = null)
}
