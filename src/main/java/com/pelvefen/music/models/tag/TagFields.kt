package com.pelvefen.music.models.tag

import com.pelvefen.taglib.Metadata

/** The text tags of one file, as the tag editor shows them; a missing or blank tag is null. */
data class TagFields(
    val title: String?,
    val artist: String?,
    val album: String?,
    val albumArtist: String?,
    val genre: String?,
    val year: String?,
    val composer: String?,
) {
    companion object {
        fun from(metadata: Metadata): TagFields {
            fun first(key: String) = metadata.propertyMap[key]?.firstOrNull()?.takeIf { it.isNotBlank() }
            return TagFields(
                title = first("TITLE"),
                artist = first("ARTIST"),
                album = first("ALBUM"),
                albumArtist = first("ALBUMARTIST"),
                genre = first("GENRE"),
                year = first("DATE"),
                composer = first("COMPOSER"),
            )
        }
    }
}
