/*
 * A fixed 8192-byte block of buffered data that is a node in a circular doubly linked list through
 * next and prev. The unread bytes lie between pos and limit. push and pop splice nodes in and out,
 * and share hands out a view of the same array. writeTo moves bytes into another segment,
 * compacting that segment first when the new bytes would run past its end.
 */
package unnamed;

public final class BufferSegment {
    public final byte[] data;
    public BufferSegment next;
    /**
     * True only for segments that allocated their own array; writeTo accepts only such a segment
     * as its sink.
     */
    public final boolean owner;
    public int pos;
    public BufferSegment prev;
    /**
     * Set once another segment reads the same array, so the bytes must not be moved in place.
     */
    public boolean shared;
    public int limit;

    public BufferSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public BufferSegment(byte[] data, int pos, int limit, boolean shared) {
        u456u593.a̍(data, "data");
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }

    /**
     * Unlinks this node and returns its successor, or null when it was the only node (next
     * pointing to itself).
     */
    public final BufferSegment pop() {
        BufferSegment bufferSegment2 = this.next;
        if (bufferSegment2 == this) {
            bufferSegment2 = null;
        }
        BufferSegment bufferSegment3 = this.prev;
        u456u593.å(bufferSegment3);
        bufferSegment3.next = this.next;
        BufferSegment bufferSegment4 = this.next;
        u456u593.å(bufferSegment4);
        bufferSegment4.prev = this.prev;
        this.next = null;
        this.prev = null;
        return bufferSegment2;
    }

    /**
     * Inserts segment directly after this node, so this node must already be linked.
     */
    public final void push(BufferSegment segment) {
        u456u593.a̍(segment, "segment");
        segment.prev = this;
        segment.next = this.next;
        BufferSegment bufferSegment = this.next;
        u456u593.å(bufferSegment);
        bufferSegment.prev = segment;
        this.next = segment;
    }

    public final BufferSegment share() {
        this.shared = true;
        return new BufferSegment(this.data, this.pos, this.limit, true);
    }

    public final void writeTo(BufferSegment sink, int byteCount) {
        u456u593.a̍(sink, "sink");
        byte[] bArr = sink.data;
        if (!sink.owner) {
            throw new IllegalStateException("only owner can write");
        }
        int i = sink.limit;
        int i2 = i + byteCount;
        // Example: a sink with pos 6000 and limit 8000 receiving 1000 bytes would reach 9000, past
        // 8192. Only 3000 bytes would be live, so the 2000 unread bytes move to index 0 and the
        // copy lands at 2000.
        if (i2 > 8192) {
            if (sink.shared) {
                throw new IllegalArgumentException();
            }
            int i3 = sink.pos;
            if (i2 - i3 > 8192) {
                throw new IllegalArgumentException();
            }
            // Compact the sink's bytes to the start of its array to make room
            ArrayLookup.copyInto(0, i3, i, bArr, bArr);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }
        ArrayLookup.copyInto(sink.limit, this.pos, this.pos + byteCount, this.data, bArr);
        sink.limit += byteCount;
        this.pos += byteCount;
    }
}
