package unnamed

/**
 * The listening stats' orderings, most first: kind 29 orders play counts (SongPlayWindowedAggregate)
 * by plays, kind 28 orders map entries by their Long value.
 */
class StatsComparator(private val kind: Int) : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        29 -> (b as SongPlayWindowedAggregate).playCount.compareTo((a as SongPlayWindowedAggregate).playCount)
        else -> ((b as Map.Entry<*, *>).value as Long).compareTo((a as Map.Entry<*, *>).value as Long)
    }
}
