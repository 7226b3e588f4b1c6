package unnamed

class SectionSources(
    hiddenGems: HiddenGemsSection,
    songs: TopSongsSection,
    albums: TopAlbumsSection,
    artists: TopArtistsSection,
    extra: ExtraSectionSource,
    other: OtherSectionSource
) {
    /**
     * This order is fixed. fetchItems takes the first source with a matching key, so the earlier
     * source wins a duplicate key.
     */
    val sources: List<ResumableSlot> = listOf(
        hiddenGems,
        songs,
        albums,
        artists,
        extra,
        other
    )

    suspend fun fetchItems(
        key: ResumableSlot2,
        map: Map<*, *>,
        timeWindowMs: Long,
        limit: Int
    ): List<Any> {
        // An unknown key, or a result that is not a ScoredValue, gives an empty list. Null entries
        // are dropped.
        val source = sources.firstOrNull { it.key == key }
            ?: return emptyList()
        val service = source.fetch(map, timeWindowMs, limit)
        val scoredValues = service as? ScoredValue
            ?: return emptyList()

        val result = ArrayList<Any>()
        for (item in scoredValues.items) {
            if (item != null) {
                result.add(item)
            }
        }
        return result
    }
}
