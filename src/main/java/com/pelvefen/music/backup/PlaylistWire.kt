package com.pelvefen.music.backup

/** A playlist row as a backup keeps it. */
data class PlaylistWire(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val updatedTime: String,
    @JvmField val favorites: Boolean,
)
