/*
 * Collects the rows of every enabled home section in one fetch, then hands them one at a time, in
 * the order returned, to placeItem along with the mutex, section list, Int-keyed map and producer
 * scope this emitter was built with.
 */
package unnamed

import com.pelvefen.music.models.HomeItem
import com.pelvefen.music.models.HomeItems
import com.pelvefen.music.models.Song
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.channels.ProducerScope

internal class HomeItemsEmitter(
    private val source: HomeRepository,
    private val songMap: Map<String, Song>,
    private val itemList: List<HomeItems>,
    private val emitter: Mutex,
    private val sortedItems: MutableMap<Int, Any?>,
    private val itemCollector: ProducerScope<List<Any?>>
) {
    suspend fun emit() {
        // The clock is read once per emit, so every section fetched in this call gets the same
        // timestamp. Placing starts only after coroutineScope has returned the whole list.
        for (item in fetchSectionItems(
            sectionSources = source.sectionSources,
            enabledSections = itemList.toSet(),
            songs = songMap,
            timestamp = System.currentTimeMillis()
        )) {
            placeItem(emitter, itemList, sortedItems, itemCollector, item)
        }
    }
}

/** Fetches the enabled sections' sources side by side (HomeItemsEmitter_smartPlaylists_1) and returns their rows. */
@Suppress("UNCHECKED_CAST")
private suspend fun fetchSectionItems(
    sectionSources: SectionSources,
    enabledSections: Set<HomeItems>,
    songs: Map<String, Song>,
    timestamp: Long
): List<HomeItem> = coroutineScope(
    HomeItemsEmitter_smartPlaylists_1(sectionSources, enabledSections, songs, timestamp, null)
        as suspend CoroutineScope.() -> List<HomeItem>
)
