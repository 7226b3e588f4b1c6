package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Kind 1 of CollectorAdapter, moved out unchanged: lifecycle's LiveDataScope emit over its scope
 * (CoroutineScopeHolder, LiveDataScopeImpl internals). Left out of the build; nothing creates it.
 */
class LiveDataEmitCollector(@JvmField val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Handles the value on the holder's coroutine context.
        val holder = target as CoroutineScopeHolder
        withContext(holder.coroutineContext, ScopeEmitLambda(holder, value, null))
    }
}
