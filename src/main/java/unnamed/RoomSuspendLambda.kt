/*
 * Small suspend helpers around Room and coroutine internals. withRawConnection runs a block on the
 * SQLiteConnection behind a connection cast to RawConnectionAccessor, dispatchUpdate forwards
 * events, and updateLifecycle either observes a lifecycle or cancels the scope's job.
 * runBlockingUninterruptible starts a block on the calling scope's interceptor and blocks the
 * thread until its result is ready.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import androidx.sqlite.SQLiteConnection

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.ContinuationInterceptor
import androidx.room.coroutines.RawConnectionAccessor

internal suspend fun <T> withRawConnection(connection: DatabaseConnection?, block: SQLiteConnection.() -> T): T {
    return (connection as RawConnectionAccessor).rawConnection.block()
}

internal suspend fun dispatchUpdate(dispatcher: UpdateDispatcher, event: UpdateEvent) {
    dispatcher.dispatch(event)
}

internal suspend fun dispatchUpdate(dispatcher: UpdateDispatcher, event: StateEvent) {
    dispatcher.dispatch(event)
}

internal suspend fun updateLifecycle(scope: CoroutineScope, source: LifecycleBoundScope) {
    // The only state below INITIALIZED is DESTROYED, so a destroyed lifecycle cancels the scope
    // instead of being observed.
    if (source.lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
        source.lifecycle.addObserver(source)
    } else {
        scope.coroutineContext[Job]?.cancel(null)
    }
}

@OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
internal suspend fun <T> runBlockingUninterruptible(
    coroutineScope: CoroutineScope,
    block: suspend CoroutineScope.() -> T
): T {
    // Throws if the scope has no interceptor.
    val context = coroutineScope.coroutineContext[ContinuationInterceptor]!!
    val deferred = CompletableDeferred<T>()
    // UNDISPATCHED runs the block on this thread until its first suspension; any throw is stored
    // in the deferred.
    GlobalScope.launch(context, CoroutineStart.UNDISPATCHED) {
        try {
            deferred.complete(block())
        } catch (e: Throwable) {
            deferred.completeExceptionally(e)
        }
    }
    while (!deferred.isCompleted) {
        try {
            // After an interrupt during the wait, the loop waits again while the deferred is still
            // pending; once it is complete, getCompleted returns the result or rethrows.
            return runBlocking(context) { deferred.await() }
        } catch (e: InterruptedException) {
            // Interruption does not abandon the pending result; keep waiting
        }
    }
    return deferred.getCompleted()
}
