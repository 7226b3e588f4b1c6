package com.pelvefen.music.models.tag

import com.pelvefen.music.models.Album

/**
 * Sorts an album into its [ReleaseSection] by the release type tag of its songs (such as
 * "album", "ep", "single" or "album; compilation"); an album without the tag counts as an album.
 */
object ReleaseType {
    fun classify(album: Album): ReleaseSection {
        val types = album.songs.firstNotNullOfOrNull { it.releaseType }
            ?.lowercase()
            ?.split(';', '/', ',')
            ?.map { it.trim() }
            ?: return ReleaseSection.ALBUMS
        return when {
            "compilation" in types -> ReleaseSection.COMPILATIONS
            types.firstOrNull() == "ep" -> ReleaseSection.EPS
            types.firstOrNull() == "single" -> ReleaseSection.SINGLES
            else -> ReleaseSection.ALBUMS
        }
    }
}
