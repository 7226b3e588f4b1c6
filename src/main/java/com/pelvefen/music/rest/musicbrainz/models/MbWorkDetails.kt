package com.pelvefen.music.rest.musicbrainz.models

/** A MusicBrainz work with its artist relations (composer, lyricist, ...). */
data class MbWorkDetails(val id: String = "", val relations: List<Relation> = emptyList()) {
    data class Relation(val type: String? = null, val artist: MbRelease.MbArtist? = null)
}
