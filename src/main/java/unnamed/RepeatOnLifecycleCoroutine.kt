/*
 * Registers an observer built from the events that enter and leave state, the shared boxes, scope,
 * the continuation and block, then suspends until the continuation resumes or is cancelled.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun Lifecycle.repeatOnLifecycle(state: Lifecycle.State, scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) {
    // Returns at once when already destroyed, without adding any observer.
    if (currentState === Lifecycle.State.DESTROYED) {
        return
    }
    // Both boxes are shared with the observer, which launches and cancels the job
    val veryFirst = ValueBox<Job?>()
    val observer = ValueBox<LifecycleObserver?>()
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            val startWorkEvent = Lifecycle.Event.upTo(state)
            val stopWorkEvent = Lifecycle.Event.downFrom(state)
            val lifecycleObserver = RepeatOnLifecycleObserver(startWorkEvent, veryFirst, scope, stopWorkEvent, cont, LazyHolder(), block)
            observer.tempFirst = lifecycleObserver
            this.addObserver(lifecycleObserver)
        }
    } finally {
        // Runs on both resumption and cancellation, so no job or observer outlives the call.
        veryFirst.tempFirst?.cancel()
        observer.tempFirst?.let { this.removeObserver(it) }
    }
}
