package unnamed

import com.pelvefen.music.models.HomeItem
import com.pelvefen.music.models.Song
import java.util.TreeMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.channels.ProducerScope

internal class HomeItemsEmitter(
    private val source: HomeRepository,
    private val songMap: Map<String, Song>,
    private val itemList: MutableList<HomeItem>,
    private val emitter: Mutex,
    private val sortedItems: TreeMap<Int, MutableList<Int>>,
    private val itemCollector: ProducerScope<List<Any?>>
) {
    suspend fun emit() {
        // The set is copied before the loop, so items placed below do not change which sections
        // count as enabled.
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
