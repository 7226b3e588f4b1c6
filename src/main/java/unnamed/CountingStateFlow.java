/*
 * Keeps an integer value in a circular buffer: getValue and increment both read the newest slot
 * while holding the object's lock, and increment emits that value plus delta.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class CountingStateFlow extends ChunkState implements StateFlow {

    // Publishes the most recently buffered value plus delta.
    public final void increment(int delta) {
        synchronized (this) {
            Object[] objs = this.buffer;
            Intrinsics.checkNotNull(objs);
            // The index reduces to size + tail - 1, masked by length - 1; e.g. size 3, tail 2,
            // length 8 gives slot 4.
            this.emit(((Number) objs[(int) (this.head + (int) (this.size() + this.tail - head) - 1L) & objs.length - 1]).intValue() + delta);
        }

    }

    @Override
    public Object getValue() {
        synchronized (this) {
            Object[] objs = this.buffer;
            Intrinsics.checkNotNull(objs);
            return ((Number) objs[(int) (this.head + (int) (this.size() + this.tail - head) - 1L) & objs.length - 1]).intValue();
        }
    }

    public CountingStateFlow(int capacity, int length, OverflowPolicy overflowPolicy) {
        super(capacity, length, overflowPolicy);
    }
}
