/*
 * Presents another StateFlow through a mapping function. Reads compute the mapped value on demand,
 * and collection maps each source emission.
 */
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * State whose value is the source's value passed through [transform].
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MappedStateFlow(
    private val transform: Function1<Any?, Any?>,
    private val source: StateFlow<Any?>,
) : StateFlow<Any?> {
    /**
     * Nothing is cached, so transform runs on every read of value or replayCache.
     */
    override val value: Any? get() = transform(source.value)

    override val replayCache: List<Any?> get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        // distinctUntilChanged drops consecutive equal mapped values, as a StateFlow would.
        DispatchingFlow(source, transform, 3).distinctUntilChanged().collect(collector)
        // Only reached if the inner collection returns.
        error("unreachable: StateFlow collection never completes")
    }

    companion object {
        /** The state of [source] seen through [transform]. */
        @JvmStatic
        fun map(source: StateFlow<Any?>, transform: Function1<Any?, Any?>): MappedStateFlow =
            MappedStateFlow(transform, source)
    }
}
