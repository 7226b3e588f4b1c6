/*
 * A reply without recordings gives an empty list.
 */
package com.pelvefen.music.rest.musicbrainz.models

import com.squareup.moshi.Json

/** MusicBrainz's recording search: each recording with its artists and releases. */
data class MusicBrainzRecordingSearchResponse(val recordings: List<Recording> = emptyList()) {
    /**
     * Reuses MbRelease for artist credits and releases; [score] and [length] are null when absent.
     */
    data class Recording(
        val id: String = "",
        val title: String? = null,
        val score: Int? = null,
        val length: Long? = null,
        @Json(name = "artist-credit") val artistCredit: List<MbRelease.ArtistCredit> = emptyList(),
        val releases: List<MbRelease> = emptyList(),
    )
}
