/*
 * Implements several flow operators in one class: collect picks the behavior from kind, and first
 * and second hold the operator's inputs. Kinds 0 and 1 are hand-written state machines on their
 * own continuation frames. Those frames save owner and downstream across suspensions and clear
 * them before the last step. Kinds 2 to 4, and any other value, delegate to a single collect or
 * combine call and map each non-suspended result to Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.Flow

class TransformFlow : Flow {
    /**
     * What first and second mean depends on kind, and the constructors fill them in different
     * orders. For example, kind 3 keeps the flow in second, while the kind-taking constructor
     * keeps the flow in first.
     */
    @JvmField val kind: Int
    @JvmField val first: Any
    @JvmField val second: Any

    /**
     * kind is taken as given, and collect later casts first and second by it. Kind 1 needs a
     * TransformFlow and a CatchHandler, kind 2 a SourceFlow and an AppSignatureChecker, and kinds
     * outside 0 to 4 a PlaylistSongsFlow and a ScrollListener.
     */
    constructor(flow: Flow, argument: Any, kind: Int) {
        this.kind = kind
        first = flow
        second = argument
    }

    constructor(flow: Flow, transform: BinaryFunction) {
        kind = 3
        second = flow
        first = transform
    }

    // Runs the block with a SafeCollector before collecting the flow.
    constructor(block: BinaryFunction, flow: Flow) {
        kind = 0
        first = block as SuspendLambda
        second = flow
    }

    // Combines the flows with the transform.
    constructor(flows: Array<Flow>, transform: SuspendFunction4) {
        kind = 4
        second = flows
        first = transform as SuspendLambda
    }

    override fun collect(collector: FlowCollector, continuation: Continuation<*>): Any? {
        when (kind) {
            0 -> {
                // A frame with the sign bit of label set is this call resuming, so the bit is
                // cleared and the frame reused. Otherwise a new frame wraps the caller's
                // continuation.
                val frame = if (continuation is StartCollectContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    StartCollectContinuation(this, continuation)
                }
                val result = frame.result
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val safeCollector: ContinuationImpl
                val downstream: FlowCollector
                val owner: TransformFlow
                when (frame.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        // The block receives a SafeCollector over the downstream. wrapped is
                        // released both when the block throws and before the flow is collected.
                        val wrapped = SafeCollector(collector, frame.context)
                        val outcome: Any?
                        try {
                            val block = first as SuspendLambda
                            frame.owner = this
                            frame.downstream = collector
                            frame.safeCollector = wrapped
                            frame.label = 1
                            // label is set to 1 before the block runs, so a suspended block
                            // resumes in branch 1.
                            outcome = (block as BinaryFunction).invoke(wrapped, frame)
                        } catch (e: Throwable) {
                            wrapped.releaseIntercepted()
                            throw e
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                        owner = this
                        downstream = collector
                        safeCollector = wrapped
                    }
                    1 -> {
                        safeCollector = frame.safeCollector as ContinuationImpl
                        downstream = frame.downstream as FlowCollector
                        owner = frame.owner as TransformFlow
                        try {
                            CoroutineUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            safeCollector.releaseIntercepted()
                            throw e
                        }
                    }
                    2 -> {
                        CoroutineUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Control reaches here once the block has finished, either directly or after
                // resuming in branch 1. The flow is then collected into the unwrapped downstream
                // under label 2, and a resume in that branch just returns Unit.
                safeCollector.releaseIntercepted()
                val flow = owner.second as Flow
                frame.owner = null
                frame.downstream = null
                frame.safeCollector = null
                frame.label = 2
                if (flow.collect(downstream, frame) === suspended) {
                    return suspended
                }
                return Unit
            }
            1 -> {
                // Collects the upstream catching its failure, then hands a non-null failure to the handler.
                val frame = if (continuation is CatchCollectContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    CatchCollectContinuation(this, continuation)
                }
                var outcome = frame.result
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var downstream = collector
                val owner: TransformFlow
                when (frame.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(outcome)
                        val upstream = first as TransformFlow
                        frame.owner = this
                        frame.downstream = downstream
                        frame.label = 1
                        // The result of catchImpl, whether returned now or delivered on resume in
                        // branch 1, is read below as a nullable Throwable.
                        outcome = CoroutineUtils.catchImpl(upstream, downstream, frame)
                        if (outcome === suspended) {
                            return suspended
                        }
                        owner = this
                    }
                    1 -> {
                        downstream = frame.downstream as FlowCollector
                        owner = frame.owner as TransformFlow
                        CoroutineUtils.throwOnFailure(outcome)
                    }
                    2 -> {
                        CoroutineUtils.throwOnFailure(outcome)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null result means no failure, so the handler is skipped and Unit returned. A
                // non-null cause goes to the handler under label 2.
                val cause = outcome as Throwable?
                if (cause != null) {
                    val handler = owner.second as CatchHandler
                    frame.owner = null
                    frame.downstream = null
                    frame.label = 2
                    if (handler.invoke(downstream, cause, frame) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                val state = ValueBox()
                // A new ValueBox is made for each collect call and passed to the FlowHandle.
                val outcome = (first as SourceFlow).collect(
                    FlowHandle(state, collector, second as AppSignatureChecker),
                    continuation,
                )
                return if (outcome !== CoroutineSingletons.COROUTINE_SUSPENDED) Unit else outcome
            }
            3 -> {
                // Here first holds the transform, as set by the (flow, transform) constructor.
                val outcome = (second as Flow).collect(Pipe(collector, 2, first), continuation)
                return if (outcome !== CoroutineSingletons.COROUTINE_SUSPENDED) Unit else outcome
            }
            4 -> {
                val flows = second as Array<Flow>
                // The transform is wrapped in a CombineLambda, and the flows are combined through
                // combineInternal with FlowArrayFactory.
                val combineBlock = CombineLambda(null, (first as SuspendLambda) as SuspendFunction4)
                val outcome = FlowUtils.combineInternal(continuation, collector, FlowArrayFactory.INSTANCE, combineBlock, flows)
                return if (outcome !== CoroutineSingletons.COROUTINE_SUSPENDED) Unit else outcome
            }
            else -> {
                // Any kind outside 0 to 4 reaches this branch.
                val outcome = (first as PlaylistSongsFlow).collect(
                    Pipe(collector, 4, second as ScrollListener),
                    continuation,
                )
                return if (outcome !== CoroutineSingletons.COROUTINE_SUSPENDED) Unit else outcome
            }
        }
    }
}
