/*
 * Walks a ring buffer's items from head onward, using the size and head read at construction.
 */
package unnamed;

import kotlin.collections.RingBuffer;

public final class RingBufferIterator extends ComputingIterator {
    public final RingBuffer buffer;
    public int index;
    public int remaining;

    public RingBufferIterator(RingBuffer ringBuffer) {
        this.buffer = ringBuffer;
        this.remaining = ringBuffer.size;
        this.index = ringBuffer.head;
    }

    @Override
    public final void computeNext() {
        if (this.remaining == 0) {
            this.state = 2;
            return;
        }
        Object[] objArr = this.buffer.items;
        int i = this.index;
        this.next = objArr[i];
        this.state = 1;
        // Modulo wraps the index: with capacity 4, head 3 and size 3, items come from slots 3, 0,
        // 1.
        this.index = (i + 1) % this.buffer.capacity;
        this.remaining--;
    }
}
