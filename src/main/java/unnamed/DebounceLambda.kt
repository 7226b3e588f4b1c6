/*
 * Implements a debounce as a three-argument suspend lambda over a CoroutineScope and a downstream
 * collector. A producer coroutine collects upstream into a channel and turns null into
 * DebounceSentinels.NULL. Meanwhile invokeSuspend loops on a select that races a receive clause
 * against a timeout clause; the timeout clause is armed only while a value is pending in
 * lastValue. Before each suspension the pending holder, timeout box, channel and collector are
 * stashed in fields, and label restores them on resume. The loop returns once lastValue holds
 * DebounceSentinels.DONE.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlin.jvm.internal.Ref.LongRef
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.selects.SelectImplementation.ClauseData
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.selects.OnTimeout
import kotlinx.coroutines.selects.SelectImplementation

// Debounces [upstream]: values are produced into a channel, and each one is emitted downstream
// only when no newer value arrives within the source's timeout.
class DebounceLambda(
    @JvmField val source: DebounceSource,
    @JvmField val upstream: Flow,
    completion: Continuation<*>?,
) : SuspendLambda(3, completion), SuspendFunction3 {
    /**
     * These fields save the pending-value holder and, only while an immediate emit is in flight,
     * the timeout box.
     */
    @JvmField var lastValueRef: ObjectRef? = null
    @JvmField var timeoutRef: LongRef? = null
    /**
     * Label 0 starts the producer, 1 resumes after an immediate zero-timeout emit, and 2 resumes
     * after a select.
     */
    @JvmField var label: Int = 0

    // Argument slots; after the first suspension they hold the downstream collector and the channel.
    @JvmField var debounceScope: Any? = null
    @JvmField var debounceCollector: Any? = null

    /**
     * A fresh instance is created for each call, so the state fields of this receiver are never
     * touched by a collection.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as CoroutineScope
        val collector = p2 as FlowCollector
        val completion = p3 as Continuation<*>
        val lambda = DebounceLambda(source, upstream, completion)
        lambda.debounceScope = scope
        lambda.debounceCollector = collector
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val downstream: FlowCollector
        val values: ReceiveChannel
        val lastValue: ObjectRef
        var timeoutMillis: LongRef? = null
        // Set when resuming right after an immediate (zero-timeout) emit.
        var resumedAfterEmit = false
        when (label) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                val scope = debounceScope as CoroutineScope
                downstream = debounceCollector as FlowCollector
                // The producer block collects upstream through a CollectorAdapter of kind 0, which
                // sends each value into the channel. With SUSPEND overflow, a send waits instead
                // of dropping values.
                val producerBlock = DebounceCollectLambda(upstream, null, 0)
                val overflow = BufferOverflow.SUSPEND
                val start = CoroutineStart.DEFAULT
                val channel = ChannelFactory.create(0, 4, overflow)
                val producerContext = CoroutineContexts.newCoroutineContext(scope, EmptyCoroutineContext.INSTANCE)
                val producer = ProducerCoroutine(producerContext, channel)
                // The producer coroutine is itself the ReceiveChannel that the select loop reads.
                // It runs in a context derived from the scope passed to invoke.
                producer.start(start, producer, producerBlock)
                lastValue = ObjectRef()
                values = producer
            }
            1 -> {
                timeoutMillis = timeoutRef
                lastValue = lastValueRef as ObjectRef
                values = debounceCollector as ReceiveChannel
                downstream = debounceScope as FlowCollector
                CoroutineUtils.throwOnFailure(result)
                // When an immediate emit completes after suspending, the next loop pass only
                // clears the pending value. This matches the synchronous path right after emit.
                resumedAfterEmit = true
            }
            2 -> {
                lastValue = lastValueRef as ObjectRef
                values = debounceCollector as ReceiveChannel
                downstream = debounceScope as FlowCollector
                CoroutineUtils.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (true) {
            if (resumedAfterEmit) {
                lastValue.element = null
                resumedAfterEmit = false
            } else {
                val pending = lastValue.element
                // A DONE marker in the holder ends the operator with Unit.
                if (pending === DebounceSentinels.DONE) {
                    return Unit
                }
                // A new timeout box is made on every pass. It stays 0 when nothing is pending, and
                // in that case no timeout clause is registered.
                val timeoutBox = LongRef()
                timeoutMillis = timeoutBox
                if (pending != null) {
                    val nullMarker = DebounceSentinels.NULL
                    timeoutBox.element = source.timeoutMillis
                    val timeout = timeoutBox.element
                    if (timeout < 0L) {
                        throw IllegalArgumentException("Debounce timeout should not be negative")
                    }
                    // A zero timeout skips waiting: the pending value is emitted at once, with the
                    // NULL sentinel turned back into null, so a pending NULL reaches downstream as
                    // null.
                    if (timeout == 0L) {
                        var emitted = lastValue.element
                        if (emitted === nullMarker) {
                            emitted = null
                        }
                        // State is saved and label set to 1 before emit, so a suspended emit
                        // resumes in branch 1. That branch clears the value just as the line after
                        // emit does.
                        debounceScope = downstream
                        debounceCollector = values
                        lastValueRef = lastValue
                        timeoutRef = timeoutBox
                        label = 1
                        if (downstream.emit(emitted, this) === suspended) {
                            return suspended
                        }
                        lastValue.element = null
                    }
                }
            }
            val select = SelectImplementation(context)
            // The timeout clause is added only while a value is pending. With a timeout of 300 it
            // fires DebounceTimeoutLambda after 300 ms unless the receive clause is selected
            // first.
            if (lastValue.element != null) {
                val timeout = timeoutMillis!!.element
                val timeoutBlock = DebounceTimeoutLambda(null, downstream, lastValue)
                val onTimeout = OnTimeout(timeout)
                select.register(
                    ClauseData(
                        select,
                        onTimeout,
                        TimeoutRegFunction.INSTANCE,
                        TimeoutProcessFunction.INSTANCE,
                        SelectSymbols.DEFAULT_PARAM,
                        timeoutBlock,
                        null,
                    ),
                    false,
                )
            }
            // The receive clause is registered on every pass, so the channel keeps being read
            // whether or not a value is pending.
            val receiveClause = values.receiveClause()
            val receiveBlock = DebounceReceiveLambda(null, downstream, lastValue)
            val clauseObject = receiveClause.clauseObject as BufferedChannel
            val onCancellation = receiveClause.onCancellationConstructor as SuspendFunction3
            select.register(
                ClauseData(
                    select,
                    clauseObject,
                    ReceiveRegFunction.INSTANCE,
                    ReceiveProcessFunction.INSTANCE,
                    null,
                    receiveBlock,
                    onCancellation,
                ),
                false,
            )
            debounceScope = downstream
            debounceCollector = values
            lastValueRef = lastValue
            // timeoutRef is cleared because a resume in branch 2 makes a new timeout box on the
            // next pass.
            timeoutRef = null
            label = 2
            // If the select state already holds a clause, complete finishes it; otherwise doSelect
            // waits. A non-suspended result starts the next loop pass.
            val selected = if (SelectImplementation.stateUpdater.get(select) is ClauseData) {
                select.complete(this)
            } else {
                select.doSelect(this)
            }
            if (selected === suspended) {
                return suspended
            }
        }
    }
}
