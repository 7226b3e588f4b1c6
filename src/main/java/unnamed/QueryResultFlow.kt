package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

// Kind 0 maps each emitted list to a query result for the downstream collector;
// kind 1 (kotlinx.coroutines' context-forwarding collector) moved out to ContextForwardingCollector.
class QueryResultFlow : FlowCollector<Any?> {
    val kind: Int
    val source: Any?
    val transform: Any?
    val extra: Any?

    constructor(collector: FlowCollector<Any?>, query: String, result: Resource2) {
        kind = 0
        this.source = collector
        this.extra = query
        this.transform = result
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            // value must be a List<Song2> or null, and extra a String or null, or the casts throw.
            0 -> (source as FlowCollector<Any?>).emit(SearchResultsKt.buildResult(extra as String?, transform as Resource2?, value as List<Song2>?))
        }
    }
}
