package com.pelvefen.music.backup

/** A playlist_songs row as a backup keeps it. */
data class PlaylistSongWire(
    @JvmField val songPath: String,
    @JvmField val playlistId: Int,
    @JvmField val position: Int,
)
