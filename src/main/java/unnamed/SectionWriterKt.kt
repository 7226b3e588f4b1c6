/*
 * Builds the home screen rows as a channel producer. Each loader runs in its own child coroutine
 * of the ProducerScope and shares one Mutex and one TreeMap keyed by section index. publishItem
 * stores a finished row at its index and sends the whole ordered list again, so every send shows
 * rows in sections order and leaves out rows not yet loaded. invokeSuspend never suspends itself:
 * it only launches the loaders and returns. The smart-stats Deferred is created only when smart
 * playlists or daily mixes are enabled, and it is shared by two of the loaders.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import com.pelvefen.music.R
import com.pelvefen.music.models.HomeItem
import com.pelvefen.music.models.HomeItems
import com.pelvefen.music.models.Song
import java.util.SortedMap
import java.util.TreeMap
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.jvm.internal.SuspendLambda

class SectionWriterKt(
    private val itemsById: Map<*, *>,
    private val sections: List<HomeItems>,
    private val items: List<*>,
    private val repository: HomeRepository,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * The ProducerScope given to create; every launch and every send uses it.
     */
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = create(
            p1 as ProducerScope<*>,
            p2 as Continuation<*>
        ) as SectionWriterKt
        continuation.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val coroutineScope = scope as ProducerScope<List<Any?>>
        System.currentTimeMillis()

        val mutex = Mutex()
        // Keys are indexes into sections, so iterating values yields rows in sections order,
        // whatever order the loaders finish in.
        val sortedMap = TreeMap<Int, Any?>()

        val itemsList = itemsById.values.toList()
        val songsById = itemsById as Map<String, Song>
        // Set form of sections, used for membership checks by the loaders and the stats row.
        val enabledSet = sections.toSet()

        coroutineScope.launch {
            // The shortcuts row holds no list; it is placed only where sections lists it.
            publishItem(
                mutex,
                sections,
                sortedMap,
                coroutineScope,
                HomeItem(null, HomeItems.SHORTCUTS, R.string.iu)
            )
        }

        // Pinned rows load in their own job, with the same mutex and map, so their results merge
        // into the same ordered list.
        CoroutineSupport.launch(
            coroutineScope,
            null,
            null,
            PinnedItemsLambda(
                items as List<Any?>,
                itemsById as Map<Int, Song>,
                repository,
                itemsList as List<com.pelvefen.music.models.Album>,
                enabledSet as Set<String>,
                mutex,
                sections as MutableList<RowItem>,
                sortedMap as TreeMap<Int, HomeItem>,
                coroutineScope,
                null
            ) as Function2<Any?, Any?, Any?>,
            3
        )

        // 60 days back
        val since = System.currentTimeMillis() - 5184000000L

        // With a lazy start, the stats load runs only when first awaited or started, and only once
        // for both loaders sharing it. It stays null when neither section is enabled, so no
        // history is read.
        val deferred2 = if (!enabledSet.contains(HomeItems.SMART_PLAYLISTS) &&
                           !enabledSet.contains(HomeItems.DAILY_MIXES)) null
                       else coroutineScope.async(start = CoroutineStart.LAZY) {
                           SurfaceStatsLoader(
                               repository, since
                           ).load()
                       }

        coroutineScope.launch {
            // Loaders 0 and 1 receive the shared stats Deferred; loader 2 below receives itemsList
            // and the sections list instead.
            SectionItemsLoader(
                0,
                repository,
                enabledSet,
                mutex,
                sections as MutableList<HomeItem>,
                sortedMap,
                coroutineScope,
                deferred2
            ).load()
        }

        coroutineScope.launch {
            SectionItemsLoader(
                1,
                repository,
                enabledSet,
                mutex,
                sections as MutableList<HomeItem>,
                sortedMap,
                coroutineScope,
                deferred2
            ).load()
        }

        coroutineScope.launch {
            HomeItemsEmitter(
                repository,
                songsById,
                sections,
                mutex,
                sortedMap,
                coroutineScope
            ).emit()
        }

        coroutineScope.launch {
            SectionItemsLoader(
                2,
                repository,
                enabledSet,
                mutex,
                itemsList as MutableList<HomeItem>,
                sortedMap,
                coroutineScope,
                sections
            ).load()
        }

        coroutineScope.launch {
            LibraryItemsLoader(
                0,
                songsById,
                repository,
                enabledSet,
                mutex,
                sections as MutableList<HomeItem>,
                sortedMap,
                coroutineScope
            ).load()
        }

        coroutineScope.launch {
            LibraryItemsLoader(
                1,
                songsById,
                repository,
                enabledSet,
                mutex,
                sections as MutableList<HomeItem>,
                sortedMap,
                coroutineScope
            ).load()
        }

        coroutineScope.launch {
            LibraryItemsLoader(
                2,
                songsById,
                repository,
                enabledSet,
                mutex,
                sections as MutableList<HomeItem>,
                sortedMap,
                coroutineScope
            ).load()
        }

        coroutineScope.launch {
            // The listening stats row holds the week's totals (the stats screen's first window),
            // which HomeAdapter's stats card shows.
            if (HomeItems.LISTEN_STATS in enabledSet) {
                val counts = (repository.playEventDao as PlayEventDaoImpl).getTopSongsSince(System.currentTimeMillis() - 604800000L)
                // The most-played song's path is looked up in the current path map to get its
                // title. top stays null when there are no plays, the map is null, or the path is
                // not in it.
                val top = counts.maxByOrNull { it.playCount }?.let { (repository.songRepository.songsByPath.value as Map<String, Song>?)?.get(it.songPath)?.title }
                // The arguments are the distinct song count, total played milliseconds, total
                // plays and top title. For example, songs played 4, 2 and 1 times give 3 songs and
                // 7 plays.
                val stats = ListenStats(counts.size.toLong(), counts.sumOf { it.totalPlayedMs }, counts.sumOf { it.playCount.toLong() }, top)
                publishItem(
                    mutex,
                    sections,
                    sortedMap,
                    coroutineScope,
                    HomeItem(listOf(stats), HomeItems.LISTEN_STATS, R.string.ii)
                )
            }
        }

        System.currentTimeMillis()
        return Unit
    }

    /**
     * Builds a fresh instance with the same captured arguments and stores the producer scope in
     * it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = SectionWriterKt(
            itemsById,
            sections,
            items,
            repository,
            completion
        )
        continuation.scope = value
        return continuation
    }

    companion object {
        // Stores the item at its position in the section order and sends all sections so far, in order.
        @JvmStatic
        suspend fun publishItem(
            mutex: Mutex,
            order: List<HomeItems>,
            sortedMap: SortedMap<Int, Any?>,
            scope: ProducerScope<List<Any?>>,
            item: HomeItem
        ) {
            // Items whose section is not in order are ignored; if a section appears twice, indexOf
            // gives its first position.
            val index = order.indexOf(item.id)
            if (index < 0) {
                return
            }
            // Storing and sending form one locked step, so loaders cannot interleave. Because rows
            // are only added or replaced, a later send never lists fewer rows.
            mutex.withLock {
                sortedMap[index] = item
                // A copy of the values is sent, so later map writes leave lists already sent
                // unchanged. While send waits on a full channel, the mutex stays held and other
                // rows wait.
                scope.send(sortedMap.values.toMutableList())
            }
        }
    }
}
