package unnamed

/** One listening session (the plays sharing a session id) as ModeDiscoveryWorker clusters it. */
class SongVector(
    val songId: Long,
    val hour: Int,
    val day: Int,
    val isWeekend: Boolean,
    val completionRate: Float,
    val features: FloatArray
)
