/*
 * Wraps a flow collection as a two-argument suspend lambda. invoke builds a fresh copy bound to
 * its first argument through create, then drives that copy's invokeSuspend, which collects
 * flowOwner into a CollectorAdapter carrying the same kind. The label field records whether
 * collect has been started, so a resumption after a suspension only checks the result and returns
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

// Collects [flowOwner] into a CollectorAdapter of the same kind, bound to the lambda's argument.
class DebounceCollectLambda(
    @JvmField val flowOwner: Flow,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion), BinaryFunction {
    @JvmField var label: Int = 0
    @JvmField var debounceScope: Any? = null

    /**
     * Any kind other than 0 becomes 1 in the copy. The received value is kept in debounceScope for
     * invokeSuspend to cast.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> = when (kind) {
        0 -> DebounceCollectLambda(flowOwner, completion, 0).also { p -> p.debounceScope = value }
        else -> DebounceCollectLambda(flowOwner, completion, 1).also { p -> p.debounceScope = value }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> (create(p1 as ProducerScope, p2 as Continuation<*>) as DebounceCollectLambda).invokeSuspend(Unit)
        else -> (create(p1 as CoroutineScopeHolder, p2 as Continuation<*>) as DebounceCollectLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0 -> when (label) {
                0 -> {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = debounceScope as ProducerScope
                    val adapter = CollectorAdapter(0, scope)
                    // label is set before collect so that a suspended collect resumes in branch 1
                    // instead of collecting again.
                    label = 1
                    if (flowOwner.collect(adapter, this) === suspended) return suspended
                }
                // This branch is reached after a suspended collect resumes. It rethrows a failure
                // the flow finished with; otherwise control falls through to return Unit.
                1 -> CoroutineUtils.throwOnFailure(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            else -> when (label) {
                0 -> {
                    CoroutineUtils.throwOnFailure(result)
                    val holder = debounceScope as CoroutineScopeHolder
                    val adapter = CollectorAdapter(1, holder)
                    label = 1
                    if (flowOwner.collect(adapter, this) === suspended) return suspended
                }
                1 -> CoroutineUtils.throwOnFailure(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}
