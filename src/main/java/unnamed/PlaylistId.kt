package unnamed

/** A playlist's id as PlaylistContext's stage 4 receives it, to load that playlist's songs. */
data class PlaylistId(@JvmField val id: Long)
