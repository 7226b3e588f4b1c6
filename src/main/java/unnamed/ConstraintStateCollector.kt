package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

/*
 * WorkManager's constraint tracking (WorkConstraintsTracker.track and listen's collector), moved out
 * unchanged from WriteTagsCoroutine.kt and the default kind of SuspendWrapper. It reads the
 * library's internals under lost names (PeriodicWorkSpec, ResultSink, JobState), so this file stays
 * pending; no app code calls it: the served WorkManager tracks its own constraints.
 */
suspend fun collectMatchingTags(
    controller: BaseMusicButtonController,
    spec: PeriodicWorkSpec,
    downstream: ResultSink,
) {
    // Each item that matches the spec gets its own buffered producer flow. The merged result is
    // collected into downstream.
    ParcelWriter.merge(
        controller.items
            .filter { it.matches(spec) }
            .map { ProducerFlow(LyricsSyncBlock(6, null, it), EmptyCoroutineContext, Channel.Factory.BUFFERED, BufferOverflow.SUSPEND) }
            .toList()
            .toTypedArray()
            .let { ConstraintsCombineFlow(it) },
    ).collect(ConstraintStateCollector(downstream, 6, spec))
}

class ConstraintStateCollector(
    val downstream: Any,
    val kind: Int,
    val target: Any
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Every other kind is treated as job state for the periodic work handler.
        val state = value as JobState
        (downstream as PeriodicWorkHandler).handle(target as PeriodicWorkSpec, state)
    }
}
