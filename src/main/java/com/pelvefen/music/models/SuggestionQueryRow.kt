package com.pelvefen.music.models

import com.pelvefen.music.R
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * A search suggestion: a recent query or a song, artist, album, genre or playlist name. An album
 * also carries its album artist; [artwork] is the suggestion's own picture and [albumArtistArtwork]
 * that of the album artist.
 */
data class SuggestionQueryRow(
    val display: String,
    val kind: Kind,
    val displayAlbumArtist: String?,
    val playlistId: Int?,
    val artwork: Any?,
    val albumArtistArtwork: Any?,
) {
    /** Java's form of the defaults: bits 2 to 5 of [mask] leave those fields null. */
    constructor(
        display: String, kind: Kind, displayAlbumArtist: String?, playlistId: Int?, artwork: Any?,
        albumArtistArtwork: Any?, mask: Int, marker: DefaultConstructorMarker?,
    ) : this(
        display, kind,
        if (mask and 4 != 0) null else displayAlbumArtist,
        if (mask and 8 != 0) null else playlistId,
        if (mask and 16 != 0) null else artwork,
        if (mask and 32 != 0) null else albumArtistArtwork,
    )

    /** The text searched for when the suggestion is picked. */
    val query: String
        get() = display

    enum class Kind(val iconRes: Int) {
        RECENT(R.drawable.sv),
        SONG(R.drawable.su),
        ARTIST(R.drawable.m8),
        ALBUM(R.drawable.lz),
        GENRE(R.drawable.o0),
        PLAYLIST(R.drawable.tk),
    }
}
