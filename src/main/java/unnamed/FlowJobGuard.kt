/*
 * Emit suspends until a permit is free, then launches that flow's collection in the scope, all
 * into one shared collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Semaphore

// Collects each emitted inner flow in its own coroutine, bounded by the semaphore's permits.
class FlowJobGuard(
    private val job: Job?,
    private val flow: Semaphore,
    private val scope: CoroutineScope,
    private val action: FlowCollector<Any?>,
) : FlowCollector<Flow<Any?>> {
    override suspend fun emit(value: Flow<Any?>) {
        // Throws cancellation before taking a permit once the job is inactive.
        job?.ensureActive()
        flow.acquire()
        scope.launch {
            try {
                value.collect(action)
            } finally {
                // In finally, so the permit is freed even on failure or cancellation.
                flow.release()
            }
        }
    }
}
