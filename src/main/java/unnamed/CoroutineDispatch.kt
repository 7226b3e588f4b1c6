/*
 * Adapts several kinds of source into one Flow, and the kind fixed at construction decides how
 * collect runs. Kinds 0, 1 and 3 forward values from a CountingStateFlow, a MutableStateFlow or a
 * plain Flow through a SwitchingCollector whose mode is 0, 1 and 2 respectively. Kind 2 wraps a
 * DebounceLambda in a DebounceCallback, and kind 4, set by the single-argument constructor, runs a
 * block against a SafeCollector. A target of the wrong type for its kind fails with a
 * ClassCastException when collect reaches the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.SafeCollector

/**
 * Each kind expects its own target type: 0 a CountingStateFlow, 1 a MutableStateFlow, 2 a
 * DebounceLambda, 3 a Flow, and any other kind a block called with the collector.
 */
class CoroutineDispatch : Flow<Any> {
    @JvmField
    val kind: Int
    @JvmField
    val target: Any

    constructor(kind: Int, target: Any) {
        this.kind = kind
        this.target = target
    }

    /**
     * Always yields kind 4, so collect takes its final branch.
     */
    constructor(target: Function2<FlowCollector<Any>, Continuation<Unit>, Any>) {
        this.kind = 4
        this.target = target
    }

    override suspend fun collect(collector: FlowCollector<Any>) {
        when (kind) {
            0 -> {
                ChunkState.collectInto(
                    target as CountingStateFlow,
                    SwitchingCollector(collector, 0) as FlowCollector<Any?>
                )
            }
            1 -> {
                val switching = SwitchingCollector(collector, 1)
                (target as MutableStateFlow<Any?>).collect(switching as FlowCollector<Any?>)
            }
            2 -> {
                val block = DebounceCallback(
                    2, null, target as DebounceLambda, collector
                )
                // Runs the block in a scoped coroutine bound to the caller's continuation
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val stateCollector = StateCollector(continuation, continuation.context)
                    Preconditions.collectWith(stateCollector, stateCollector, block)
                }
            }
            // The SwitchingCollector mode here is 2, not 3, so the mode does not follow the kind
            // number.
            3 -> {
                (target as Flow<Any?>).collect(
                    SwitchingCollector(collector, 2) as FlowCollector<Any?>
                )
            }
            else -> {
                // Wraps the downstream collector with the caller's coroutine context, and the
                // block emits only through this wrapper.
                val safe = SafeCollector(collector, coroutineContext)
                @Suppress("UNCHECKED_CAST")
                val callback = target as Function2<FlowCollector<Any>, Continuation<Unit>, Any>
                try {
                    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                        callback(safe as FlowCollector<Any>, continuation)
                    }
                } finally {
                    // The safe collector is released whether the block completes or fails
                    safe.releaseIntercepted()
                }
            }
        }
    }
}
