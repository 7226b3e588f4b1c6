package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The default kind of CollectorAdapter, moved out unchanged: data binding's flow listener, which
 * dispatches to a weakly held binding (ViewDataBinding internals). Left out of the build.
 */
class BindingFlowCollector(@JvmField val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Dispatches to the referenced owner while it is still reachable and not destroyed.
        val observerHolder = target as ObserverHolder
        val observer = observerHolder.observer
        val owner = observer.get()
        // A cleared referent gets clearReferent and no dispatch.
        if (owner == null) observer.clearReferent()
        if (owner != null) {
            val isObserving = observer.strongRef
            if (!owner.isDestroyed && owner.isValid(0, isObserving)) {
                owner.dispatch()
            }
        }
    }
}
