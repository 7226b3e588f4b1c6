package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** Passes each upstream value on to [downstream], keeping the last one in [state]. */
class ForwardingCollector(
    private val state: Ref.ObjectRef<Any?>,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.element = value
        downstream.emit(value)
    }
}
