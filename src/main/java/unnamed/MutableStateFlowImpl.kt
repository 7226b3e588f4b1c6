/*
 * Holds one current value that collectors observe with conflation. Setters write an atomic field,
 * storing null as NullMarker.NULL, and compareAndSet wakes collectors through one slot per
 * collector. A slot's reference is NONE while its collector runs, PENDING once an update has
 * arrived, and the collector's continuation while it waits. The sequence counter is odd while one
 * caller is notifying the slots, so a concurrent update only bumps it and leaves the waking to
 * that caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlowSlot

class MutableStateFlowImpl(initialState: Any?) : AbstractSlotPool(), ProducerCoroutine<Any?>, Flow<Any?>, ViewHolderFactory {
    var sequence = 0

    @Volatile
    private var `_state$volatile`: Any? = initialState

    companion object {
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<MutableStateFlowImpl, Any> =
            AtomicReferenceFieldUpdater.newUpdater(MutableStateFlowImpl::class.java, Any::class.java, "_state\$volatile")
    }

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val collectState = allocateSlot() as StateFlowSlot
        try {
            val collectorJob = coroutineContext[Job]
            // Starting from null makes the first pass always emit; after that, values equal to the
            // last emitted one are skipped.
            var oldState: Any? = null
            while (true) {
                val newState = stateUpdater.get(this)
                if (collectorJob != null && !collectorJob.isActive) {
                    throw collectorJob.getCancellationException()
                }
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NullMarker.NULL) null else newState)
                    oldState = newState
                }
                // An update that arrived meanwhile skips the wait.
                if (collectState.reference.getAndSet(StateFlowSymbols.NONE)!! === StateFlowSymbols.PENDING) {
                    continue
                }
                suspendCancellableCoroutine<Unit> { cont ->
                    val reference = collectState.reference
                    // The coroutine parks only while the slot is still NONE. If an update set
                    // PENDING after the swap above, the coroutine resumes at once.
                    while (!reference.compareAndSet(StateFlowSymbols.NONE, cont)) {
                        if (reference.get() !== StateFlowSymbols.NONE) {
                            cont.resume(Unit)
                            break
                        }
                    }
                }
            }
        } finally {
            // This also runs on cancellation or when the collector throws.
            getEmitUnchecked(collectState)
        }
    }

    override fun close() {
        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
    }

    override var value: Any?
        get() {
            val state = stateUpdater.get(this)
            return if (state === NullMarker.NULL) null else state
        }
        set(value) {
            // A null expected value makes the write unconditional; emit and offer both come here,
            // so neither ever suspends.
            compareAndSet(null, value ?: NullMarker.NULL)
        }

    override suspend fun emit(value: Any?) {
        this.value = value
    }

    override fun offer(element: Any?): Boolean {
        value = element
        return true
    }

    override fun createJob(): Array<StateFlowSlot?> = arrayOfNulls(2)

    override fun createSlot(): Slot = StateFlowSlot()

    override fun fuse(target: CoroutineContext, channelCapacity: Int, onOverflowStrategy: BufferOverflow): Flow<Any?> {
        // With capacity 0, 1 or -2 and DROP_OLDEST, the flow is returned unchanged; every other
        // combination goes to FlowFusion.fuseShared.
        return if ((channelCapacity in 0..1 || channelCapacity == -2) && onOverflowStrategy == BufferOverflow.DROP_OLDEST) {
            this
        } else {
            FlowFusion.fuseShared(this, target, channelCapacity, onOverflowStrategy)
        }
    }

    fun compareAndSet(anything: Any?, update: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<out Slot?>?
        synchronized(this) {
            val old = stateUpdater.get(this)
            // Expected and current values are compared with equals, not identity.
            if (anything != null && old != anything) return false
            // An update equal to the current value succeeds without waking anyone.
            if (old == update) return true
            stateUpdater.set(this, update)
            val seq = sequence
            if ((seq and 1) != 0) {
                // An odd sequence means another update is already notifying the slots.
                sequence = seq + 2
                return true
            }
            // Going from even to odd makes this caller the notifier; for example, 0 becomes 1.
            curSequence = seq + 1
            sequence = curSequence
            curSlots = _slots
        }
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val stateSlots = curSlots as Array<StateFlowSlot?>?
            if (stateSlots != null) {
                for (slot in stateSlots) {
                    if (slot == null) continue
                    val reference = slot.reference
                    while (true) {
                        // A null reference means the slot has no collector, and PENDING means it
                        // has already been flagged.
                        val state = reference.get() ?: break
                        if (state === StateFlowSymbols.PENDING) break
                        if (state === StateFlowSymbols.NONE) {
                            // A running collector is flagged so that it loops instead of
                            // suspending. A suspended one is reset to NONE and resumed. If a
                            // compareAndSet fails, the loop retries with the new reference.
                            if (reference.compareAndSet(state, StateFlowSymbols.PENDING)) break
                        } else if (reference.compareAndSet(state, StateFlowSymbols.NONE)) {
                            @Suppress("UNCHECKED_CAST")
                            (state as CancellableContinuation<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            synchronized(this) {
                val seq = sequence
                // For example, this caller moved the sequence from 0 to 1, then a concurrent
                // update raised it to 3. The slots are re-read and notified again with 3 as the
                // mark, and the next check sets 4.
                if (seq == curSequence) {
                    sequence = curSequence + 1
                    return true
                }
                curSlots = _slots
                curSequence = seq
            }
        }
    }
}
