package unnamed

/**
 * What PlaylistContext's stage 4 loads: the smart section whose SectionKey has this id, and at
 * most limit of its songs (TaskJob kind 24).
 */
data class PlaylistId(@JvmField val id: Long, @JvmField val limit: Int)
