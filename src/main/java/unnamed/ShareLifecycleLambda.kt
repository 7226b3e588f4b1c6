/*
 * Emits START at once when there are subscribers. With none, it emits STOP after timeoutMillis,
 * and the reset only after a Long.MAX_VALUE delay.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun SharingPolicy.shareLifecycle(
    lifecycle: FlowCollector<BackfillState>,
    subscriptionCount: Int
): Unit {
    if (subscriptionCount > 0) {
        lifecycle.emit(BackfillState.START)
    } else {
        delay(this.timeoutMillis)
        lifecycle.emit(BackfillState.STOP)
        delay(Long.MAX_VALUE)
        lifecycle.emit(BackfillState.STOP_AND_RESET_REPLAY_CACHE)
    }
}
