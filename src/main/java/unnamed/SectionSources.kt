/*
 * Holds the six home section sources in a fixed order and fetches one source's items by key,
 * dropping nulls. It returns an empty list when no source has that key or the fetch result is not
 * a ScoredValue.
 */
package unnamed

class SectionSources(
    hiddenGems: HiddenGemsSection,
    recent: RecentSection,
    songs: TopSongsSection,
    affinity: AffinitySection,
    albums: TopAlbumsSection,
    artists: TopArtistsSection
) {
    val sources: List<SmartPlaylistSource> = listOf(
        hiddenGems,
        recent,
        songs,
        affinity,
        albums,
        artists
    )

    suspend fun fetchItems(
        key: SectionKey,
        map: Map<*, *>,
        timeWindowMs: Long,
        limit: Int
    ): List<Any> {
        // firstOrNull means the earliest source in list order wins if two share a key.
        val source = sources.firstOrNull { it.key == key }
            ?: return emptyList()
        val service = source.fetch(map as Map<String, com.pelvefen.music.models.Song>, timeWindowMs, limit)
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
