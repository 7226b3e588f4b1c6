/*
 * Collects one flow from the array into a shared channel through ChildCollector. A shared counter
 * of unfinished collectors closes the channel when the last one ends, even after failure or
 * cancellation.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class ParallelCollector(private val collectors: Array<kotlinx.coroutines.flow.Flow<Any?>>, private val index: Int, private val remaining: AtomicInteger, private val flow: kotlinx.coroutines.channels.Channel<Any?>) {
    suspend fun collectAll() {
        try {
            collectors[index].collect(unnamed.ChildCollector(flow, index))
        } finally {
            if (remaining.decrementAndGet() == 0) {
                flow.close()
            }
        }
    }
}
