package com.pelvefen.music.backup

/** A play_event row as a backup keeps it, without its local id. */
data class PlayEventWire(
    @JvmField val songPath: String,
    @JvmField val mediaStoreId: Long,
    @JvmField val startedAt: Long,
    @JvmField val endedAt: Long,
    @JvmField val durationMs: Long,
    @JvmField val playedMs: Long,
    @JvmField val completionPct: Float,
    @JvmField val skipped: Boolean,
    @JvmField val skipPositionSec: Int?,
    @JvmField val source: String,
    @JvmField val hourOfDay: Int,
    @JvmField val prevSongPath: String?,
    @JvmField val dayOfWeek: Int,
    @JvmField val sessionId: Long,
    @JvmField val explicitLike: Boolean,
)
