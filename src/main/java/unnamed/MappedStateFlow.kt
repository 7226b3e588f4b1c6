package unnamed

/**
 * State whose value is the source's value passed through [transform].
 */
class MappedStateFlow(
    private val transform: Function1<Any?, Any?>,
    private val source: ObservedState,
) : ObservedState {
    /**
     * Not cached: transform runs on every read.
     */
    override val value: Any? get() = transform(source.value)

    override suspend fun collect(collector: StateCollector): Unit {
        // Equal mapped values are dropped, even when the source itself changed.
        CoroutineUtils.distinctUntilChanged(DispatchingFlow(source, transform, 3)).collect(collector)
        error("unreachable: StateFlow collection never completes")
    }
}
