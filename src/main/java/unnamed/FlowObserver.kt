package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Hands each value a flow emits to action; kind is the number its callers give it (7). */
class FlowObserver(val action: Function1<Any?, Any?>, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        action(value)
    }
}
