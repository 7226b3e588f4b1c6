package unnamed

import com.pelvefen.music.models.HomeItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Places one finished home row (SectionWriterKt's loaders share [mutex], [placed] and
 * [collector]): the row is stored under its section's position in [sections], then every row
 * placed so far is sent, in section order, whatever order the loaders finish in.
 */
suspend fun placeItem(
    mutex: Mutex,
    sections: List<*>,
    placed: MutableMap<Int, in HomeItem>,
    collector: SendChannel<List<Any?>>,
    item: HomeItem
) {
    mutex.withLock {
        placed[sections.indexOf(item.id)] = item
        collector.send(placed.values.toList())
    }
}

/** The same, for a hand-written coroutine body that passes its own continuation. */
@JvmName("placeItemWithContinuation")
fun placeItem(
    mutex: Mutex,
    sections: List<*>,
    placed: MutableMap<Int, in HomeItem>,
    collector: SendChannel<List<Any?>>,
    item: HomeItem,
    continuation: Continuation<*>
): Any? {
    @Suppress("UNCHECKED_CAST")
    return suspend { placeItem(mutex, sections, placed, collector, item) }
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
