package com.pelvefen.music.rest.musicbrainz.models

/** One image of the Cover Art Archive, with its types ("Front", "Back", ...). */
data class CaaImage(
    val image: String? = null,
    val types: List<String> = emptyList(),
    val front: Boolean = false,
    val thumbnails: Map<String, String> = emptyMap(),
)
