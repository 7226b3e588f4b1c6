package unnamed

/**
 * A row of listening_mode: one listening mode found by ModeDiscoveryWorker, as the centre of a
 * cluster of listening sessions (hour, weekday, weekend share, completion), its top genres joined
 * by U+001F, the centre's feature vector joined by commas, and how many sessions it holds.
 */
data class ClusterProfile(
    val modeId: Int,
    val centroidHour: Float,
    val centroidDow: Float,
    val centroidIsWeekend: Float,
    val centroidCompletionRate: Float,
    val centroidGenres: String,
    val centroidVector: String,
    val sessionCount: Int,
    val updatedAt: Long
)
