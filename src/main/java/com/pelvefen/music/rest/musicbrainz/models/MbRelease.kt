package com.pelvefen.music.rest.musicbrainz.models

import com.squareup.moshi.Json

/** A MusicBrainz release found by a search, with its search score and credited artists. */
data class MbRelease(
    val id: String = "",
    val title: String? = null,
    val score: Int? = null,
    @Json(name = "artist-credit") val artistCredit: List<ArtistCredit> = emptyList(),
) {
    data class ArtistCredit(val name: String? = null, val artist: MbArtist? = null)
    data class MbArtist(val id: String = "", val name: String = "")
}
