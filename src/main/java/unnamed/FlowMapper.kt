package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The transform that DispatchingFlow's combine hands to kotlinx's combineInternal: applies the
 * caller's function to each array of latest values and emits what it returns. completion is the
 * suspend lambda's continuation slot, null when it is built.
 */
class FlowMapper(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val invoker: suspend (Array<Any?>) -> Any?
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        collector.emit(invoker(values))
    }
}
