/*
 * Hands out reusable slots from a growable array under the pool's lock and counts how many are in
 * use. Once a counting flow has been requested, it tracks that count: it goes up by 1 on each
 * allocation and down by 1 on each free. Both updates happen after the lock is released.
 * Continuations returned by a slot's release are also resumed outside the lock.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.BufferOverflow

abstract class AbstractSlotPool {
    var slots: Array<SeekableSource?>? = null; var slotCount = 0; var nextIndex = 0; var buffer: CountingStateFlow? = null
    abstract fun createSlotArray(): Array<SeekableSource?>; abstract fun createSlot(): SeekableSource
    fun allocateSlot(): SeekableSource {
        var target: SeekableSource?
        var buf: CountingStateFlow?
        synchronized(this) {
            // The array doubles only when the count of used slots reaches its size, so the scan
            // below has null entries to fill; e.g. a full array of 4 becomes 8 with entries 4 to 7
            // still null.
            var s = slots; if (s == null) { s = createSlotArray(); slots = s } else if (slotCount >= s.size) { s = s.copyOf(s.size * 2); slots = s };
            var idx = nextIndex
            while (true) {
                target = s!![idx]; if (target == null) { target = createSlot(); s[idx] = target };
                idx++; if (idx >= s.size) idx = 0;
                if (target!!.tryAllocate(this)) { break }
            }
            nextIndex = idx; slotCount++; buf = buffer
        }
        buf?.update(1); return target!!
    }
    fun freeSlot(v: SeekableSource) {
        var cnt = 0; var buf: CountingStateFlow?;
        var a = emptyArray<Continuation<Unit>?>()
        synchronized(this) {
            // When the last slot is freed, nextIndex resets to 0, so the next allocation scans
            // from the start.
            cnt = --slotCount; buf = buffer; if (cnt == 0) nextIndex = 0; a = v.release(this)
        }
        for (c in a) { if (c != null) c.resumeWith(kotlin.Result.success(Unit)) }
        buf?.update(-1)
    }
    fun getOrCreateBuffer(): CountingStateFlow {
        return synchronized(this) { buffer ?: CountingStateFlow(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST).also { it.setInitial(slotCount); buffer = it } }
    }
}
