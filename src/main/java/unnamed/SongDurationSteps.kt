package unnamed

/**
 * The stops of the song duration filter, in seconds, one under each tick label of the library
 * settings slider: off, 1 minute, 5 minutes, 1 hour and no limit.
 */
object SongDurationSteps {
    @JvmField
    val steps = intArrayOf(0, 60, 300, 3600, Int.MAX_VALUE)

    /** The last stop: an upper bound there is no bound. */
    @JvmField
    val MAX = steps.last()

    /** A duration as the slider labels it: whole hours, minutes or else seconds ("1h", "5m", "30s"). */
    @JvmStatic
    fun format(seconds: Int): String = when {
        seconds > 0 && seconds % 3600 == 0 -> "${seconds / 3600}h"
        seconds > 0 && seconds % 60 == 0 -> "${seconds / 60}m"
        else -> "${seconds}s"
    }
}
