/*
 * Runs a completion action after collecting an upstream flow. The state machine keeps its label,
 * owner and downstream in a SafeCollectContinuation frame between suspensions. Label 1 resumes
 * after the upstream collect, 2 after the action ran on a failure, and 3 after the action ran on
 * success. On failure the action gets a ThrowingCollector and the cause, and the cause is thrown
 * afterwards. On success the action gets a SafeCollector, which is released on every exit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.ThrowingCollector

// Collects the upstream, then runs the completion action: with the failure (which is rethrown
// afterwards) when collection failed, or with a null cause through a SafeCollector otherwise.
class SafeCollectFlow(
    @JvmField val upstream: Flow,
    @JvmField val completionAction: CompletionAction,
) : Flow {
    override fun collect(collector: FlowCollector, continuation: Continuation<*>): Any? {
        // A frame with the sign bit of label set is this call resuming, so the bit is cleared and
        // the frame reused. Any other continuation gets a new frame.
        val frame = if (continuation is SafeCollectContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            SafeCollectContinuation(this, continuation)
        }
        val result = frame.result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val done: Any = Unit
        var downstream = collector
        var owner: SafeCollectFlow = this
        var failure: Throwable? = null
        when (frame.label) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                try {
                    val source = upstream
                    frame.firstSlot = this
                    frame.downstream = downstream
                    frame.label = 1
                    if (source.collect(downstream, frame) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    // Catches anything thrown while collecting, including exceptions from the
                    // downstream emit, so the action still runs with the cause.
                    failure = e
                }
            }
            1 -> {
                downstream = frame.downstream as FlowCollector
                // On resume the owner is read back from the frame, and completionAction is taken
                // from it below.
                owner = frame.firstSlot as SafeCollectFlow
                try {
                    CoroutineUtils.throwOnFailure(result)
                } catch (e: Throwable) {
                    failure = e
                }
            }
            2 -> {
                val cause = frame.firstSlot as Throwable
                CoroutineUtils.throwOnFailure(result)
                // This branch resumes after the action on the failure path. An exception from the
                // action itself propagates first; otherwise the original cause is rethrown.
                throw cause
            }
            3 -> {
                val safeCollector = frame.firstSlot as SafeCollector
                try {
                    CoroutineUtils.throwOnFailure(result)
                } catch (e: Throwable) {
                    safeCollector.releaseIntercepted()
                    throw e
                }
                safeCollector.releaseIntercepted()
                return done
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (failure != null) {
            val throwingCollector = ThrowingCollector(failure)
            val action = owner.completionAction
            frame.firstSlot = failure
            frame.downstream = null
            frame.label = 2
            // If invokeSafely finishes without suspending, the original failure is rethrown at
            // once.
            if (FlowUtils.invokeSafely(throwingCollector, action, failure, frame) !== suspended) {
                throw failure
            }
            return suspended
        }
        val safeCollector = SafeCollector(downstream, frame.context)
        try {
            val action = owner.completionAction
            frame.firstSlot = safeCollector
            frame.downstream = null
            frame.label = 3
            if (action.invoke(safeCollector, null, frame) === suspended) {
                return suspended
            }
        } catch (e: Throwable) {
            safeCollector.releaseIntercepted()
            throw e
        }
        if (done === suspended) {
            return suspended
        }
        safeCollector.releaseIntercepted()
        return done
    }
}
