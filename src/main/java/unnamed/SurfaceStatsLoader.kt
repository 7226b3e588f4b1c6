package unnamed

/**
 * Counts, per playlist type, how often its home tile was shown and opened since [since] (ms): the
 * stats the smart playlist and daily mix rows are shuffled by (SectionWriterKt awaits it lazily).
 */
class SurfaceStatsLoader(private val repository: HomeRepository, private val since: Long) {

    @Suppress("UNCHECKED_CAST")
    fun load(): Map<String, SurfaceStat> {
        val impressions = MathUtils2.performBlocking(repository.impressionStore.database, true, false, QueryDispatcher(21)) as List<PlaylistImpression>
        return impressions.filter { it.shownAt >= since }
            .groupBy { it.playlistType }
            .mapValues { (_, shown) -> SurfaceStat(shown.size.toLong(), shown.count { it.opened }.toLong()) }
    }
}
