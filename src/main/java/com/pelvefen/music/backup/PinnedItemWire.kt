package com.pelvefen.music.backup

/** A pinned_item row as a backup keeps it. */
data class PinnedItemWire(@JvmField val pinnedAt: Long, @JvmField val kind: String, @JvmField val key: String)
