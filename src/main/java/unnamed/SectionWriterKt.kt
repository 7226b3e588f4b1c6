@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import com.pelvefen.music.models.HomeItem
import com.pelvefen.music.models.HomeItems
import java.util.SortedMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Runs inside a ProducerScope and starts one loader per section kind. Every loader shares one
 * mutex and one sorted map, so each list sent over the channel holds the finished sections in
 * section order, whatever order they finish in.
 */
class SectionWriterKt(
    private val itemsById: Map<*, *>,
    private val sections: List<HomeItems>,
    private val items: List<*>,
    private val repository: HomeRepository,
    completion: Continuation<*>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var scope: Any? = null

    /**
     * Each call gets a new instance from create, so the scope field is never shared between runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = create(
            p1 as ProducerScope<*>,
            p2 as Continuation<*>?
        ) as SectionWriterKt
        continuation.invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        CoroutineSupport.throwOnFailure(result)
        val coroutineScope = scope as ProducerScope<*>
        System.currentTimeMillis()

        // The map is keyed by position in sections, and the mutex guards both the map and the
        // send.
        val mutex = Mutex()
        val sortedMap = sortedMapOf<Int, Any?>()

        // A single snapshot of the values, handed to the loaders that need a list.
        val itemsList = itemsById.values.toList()
        val enabledSet = sections.toSet()

        CoroutineSupport.launch(
            coroutineScope,
            null,
            null,
            HomeItemsEmitter(
                mutex,
                sections,
                sortedMap,
                coroutineScope,
                null
            ),
            3
        )

        CoroutineSupport.launch(
            coroutineScope,
            null,
            null,
            PinnedItemsLambda(
                items,
                itemsById,
                repository,
                itemsList,
                enabledSet,
                mutex,
                sections,
                sortedMap,
                coroutineScope,
                null
            ),
            3
        )

        // 60 days back
        val since = System.currentTimeMillis() - 5184000000L

        // 5184000000 ms is 60 × 86,400,000 ms. This query is started lazily, so it runs only when
        // a loader awaits it. It is null when neither smart playlists nor daily mixes is enabled.
        val deferred2 = if (!enabledSet.contains(HomeItems.SMART_PLAYLISTS) &&
                           !enabledSet.contains(HomeItems.DAILY_MIXES)) null
                       else CoroutineSupport.async(
                           coroutineScope,
                           null,
                           CoroutineStart.LAZY,
                           HiddenGemsSectionLambda(
                               repository, since, null
                           ),
                           1
                       )

        // This launch and the next use the same loader and differ only in the trailing 0/1. Both
        // share deferred2, so the query behind it runs at most once.
        CoroutineSupport.launch(
            coroutineScope, null, null,
            LibraryItemsLoader(
                deferred2,
                repository,
                enabledSet,
                mutex,
                sections,
                sortedMap,
                coroutineScope,
                null,
                0
            ),
            3
        )

        CoroutineSupport.launch(
            coroutineScope, null, null,
            LibraryItemsLoader(
                deferred2,
                repository,
                enabledSet,
                mutex,
                sections,
                sortedMap,
                coroutineScope,
                null,
                1
            ),
            3
        )

        CoroutineSupport.launch(
            coroutineScope,
            null,
            null,
            MappedSectionLoader(
                repository,
                itemsById,
                sections,
                mutex,
                sortedMap,
                coroutineScope,
                null
            ),
            3
        )

        CoroutineSupport.launch(
            coroutineScope,
            null,
            null,
            LibraryItemsLoader(
                repository,
                itemsList,
                enabledSet,
                mutex,
                sections,
                sortedMap,
                coroutineScope,
                null
            ),
            3
        )

        CoroutineSupport.launch(
            coroutineScope,
            null,
            null,
            LibraryItemsLoader2(
                itemsById,
                repository,
                enabledSet,
                mutex,
                sections,
                sortedMap,
                coroutineScope,
                null,
                0
            ),
            3
        )

        CoroutineSupport.launch(
            coroutineScope,
            null,
            null,
            LibraryItemsLoader2(
                itemsById,
                repository,
                enabledSet,
                mutex,
                sections,
                sortedMap,
                coroutineScope,
                null,
                1
            ),
            3
        )

        CoroutineSupport.launch(
            coroutineScope,
            null,
            null,
            LibraryItemsLoader2(
                repository,
                enabledSet,
                itemsById,
                mutex,
                sections,
                sortedMap,
                coroutineScope,
                null
            ),
            3
        )

        CoroutineSupport.launch(
            coroutineScope,
            null,
            null,
            SectionItemsLoader2(
                repository,
                enabledSet,
                itemsById,
                mutex,
                sections,
                sortedMap,
                coroutineScope,
                null
            ),
            3
        )

        System.currentTimeMillis()
        return Unit
    }

    /**
     * The value must be a ProducerScope, because invokeSuspend casts scope to one.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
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
            // Items whose id is not in order are dropped without a send. If an id appears twice in
            // order, its first position is used.
            val index = order.indexOf(item.id)
            if (index < 0) {
                return
            }
            // The store and the send are done under one lock so concurrent loaders cannot
            // interleave lists. A send that suspends holds the lock and stalls the other
            // publishers. Publishing the same index again replaces the earlier value. Example:
            // with order [A, B, C], publishing C then A sends [C] and then [A, C].
            mutex.withLock {
                sortedMap[index] = HomeItemMapper.map(item)
                // The values are copied, so later puts don't change a list that has already been
                // sent.
                scope.send(sortedMap.values.toMutableList())
            }
        }
    }
}
