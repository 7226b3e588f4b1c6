package com.pelvefen.music.backup

/** A playlist_impression row as a backup keeps it, without its local id. */
data class PlaylistImpressionWire(
    @JvmField val playlistType: String,
    @JvmField val shownAt: Long,
    @JvmField val opened: Boolean,
    @JvmField val openedAt: Long?,
    @JvmField val tracksCompletedFromHere: Int,
    @JvmField val tracksSkippedFromHere: Int,
)
