package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

// Kind 1 of QueryResultFlow, moved out unchanged: kotlinx.coroutines' undispatched
// context-forwarding collector, over its internal names. Nothing creates it.
class ContextForwardingCollector : FlowCollector<Any?> {
    val kind: Int
    val source: Any?
    val transform: Any?
    val extra: Any?

    constructor(collector: FlowCollector<Any?>, source: CoroutineContext) {
        kind = 1
        this.source = source
        // Context elements are captured once at construction and reused for every emitted value.
        this.extra = threadContextElements(source)
        this.transform = TagEditorSuspendLambda(collector, null, 6)
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            else -> Mp3ExtractorFactory.collectSource(source as CoroutineContext?, value, extra, transform as TagEditorSuspendLambda?)
        }
    }
}
