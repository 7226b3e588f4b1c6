/*
 * Tags each value a flow emits with this collector's index and sends it into a shared channel,
 * suspending while the channel's buffer is full.
 */
package unnamed

import kotlinx.coroutines.yield

class ChildCollector(private val flow: kotlinx.coroutines.channels.Channel<Any?>, private val index: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        flow.send(kotlin.collections.IndexedValue(index, value))
        // Lets the other collectors run between emissions
        yield()
    }
}
