package unnamed

/**
 * The stops of the song duration filter, in seconds, one under each tick label of the library
 * settings slider: off, 1 minute, 5 minutes, 1 hour and no limit.
 */
object SongDurationSteps {
    @JvmField
    val steps = intArrayOf(0, 60, 300, 3600, Int.MAX_VALUE)
}
