/*
 * Two suspend steps of a lyrics flow chain, each taking a collector, a value that must be a List,
 * and shared anchor and track info. A non-empty list is re-emitted as one item. An empty list
 * switches to a fallback flow run on Dispatchers.IO. The first step passes each fallback result to
 * the second step through transformLatest, so a newer result cancels work still running for an
 * older one.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

@Suppress("UNCHECKED_CAST", "UNUSED")
suspend fun lyricsFetchCoroutine(
    collector: FlowCollector<Any?>,
    value: Any?,
    anchor: AnchorHolder,
    context: TrackInfo
) {
    // A value that isn't a List throws ClassCastException.
    val list = value as List<Any>
    val source: Flow<Any?> = if (list.isNotEmpty()) {
        flowOf(list)
    } else {
        val colorsTarget = anchor.colorsTarget as ColorsTarget
        val emitter = ChangelogDialogEmitter(26, null, colorsTarget, context)
        flow(emitter).flowOn(Dispatchers.IO).transformLatest { result ->
            lyricsFetchTrackSearch(this, result, anchor, context)
        }
    }
    collector.emitAll(source)
}

@Suppress("UNCHECKED_CAST", "UNUSED")
suspend fun lyricsFetchTrackSearch(
    collector: FlowCollector<Any?>,
    value: Any?,
    anchor: AnchorHolder,
    context: TrackInfo
) {
    val list = value as List<Any>
    val source: Flow<Any?> = if (list.isNotEmpty()) {
        flowOf(list)
    } else {
        val valueHolder = anchor.valueHolder as ValueHolder
        val mapper = TrackSearchMapper(valueHolder, context, null)
        flow(mapper).flowOn(Dispatchers.IO)
    }
    collector.emitAll(source)
}
