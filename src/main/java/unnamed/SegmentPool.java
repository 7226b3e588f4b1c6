/*
 * Process-wide pool of spare BufferSegments spread over BUCKET_COUNT buckets, picked by the
 * calling thread's id. Each bucket holds a singly linked stack through next, and the head's limit
 * records how many bytes the stack holds. A thread claims a bucket by swapping in EMPTY, edits the
 * stack, then stores the new head, which releases the bucket. A thread that finds EMPTY already
 * there does not wait; it allocates a new segment or drops its own instead.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
    public static final BufferSegment EMPTY;
    public static final AtomicReference[] buckets;
    /**
     * Rounds 2 × processors − 1 down to a power of two so the thread id can be masked: 4
     * processors give 7, then 4.
     */
    public static final int BUCKET_COUNT = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);

    static {
        BufferSegment bufferSegment = new BufferSegment(new byte[0], 0, 0, false);
        EMPTY = bufferSegment;
        AtomicReference[] atomicReferenceArr = new AtomicReference[BUCKET_COUNT];
        for (int i = 0; i < BUCKET_COUNT; i++) {
            atomicReferenceArr[i] = new AtomicReference();
        }
        buckets = atomicReferenceArr;
    }

    public static final void recycle(BufferSegment segment) {
        u456u593.a̍(segment, "segment");
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Shared segments are not pooled, because another segment still reads their array.
        if (segment.shared) {
            return;
        }
        AtomicReference[] atomicReferenceArr = buckets;
        AtomicReference atomicReference = atomicReferenceArr[(int) (Thread.currentThread().getId() & BUCKET_COUNT - 1)];
        BufferSegment bufferSegment = EMPTY;
        // EMPTY marks the bucket as locked while it is being changed
        BufferSegment andSet = (BufferSegment) atomicReference.getAndSet(bufferSegment);
        if (andSet != bufferSegment) {
            int i = 0;
            if (andSet != null) {
                i = andSet.limit;
            }
            // Caps each bucket at 65536 bytes. The first pooled segment gives limit 8192 and the
            // eighth gives 65536; a ninth is dropped after the head is restored.
            if (i >= 65536) {
                atomicReference.set(andSet);
                return;
            }
            segment.next = andSet;
            segment.pos = 0;
            segment.limit = i + 8192;
            atomicReference.set(segment);
        }
    }

    /**
     * Returns the bucket's top segment with next cleared and limit 0 (recycle already zeroed pos).
     * A fresh segment is returned instead when the bucket is empty or held by another thread.
     */
    public static final BufferSegment take() {
        AtomicReference[] atomicReferenceArr = buckets;
        AtomicReference atomicReference = atomicReferenceArr[(int) (Thread.currentThread().getId() & BUCKET_COUNT - 1)];
        BufferSegment bufferSegment = EMPTY;
        BufferSegment andSet = (BufferSegment) atomicReference.getAndSet(bufferSegment);
        if (andSet == bufferSegment) {
            return new BufferSegment();
        }
        if (andSet == null) {
            atomicReference.set(null);
            return new BufferSegment();
        }
        atomicReference.set(andSet.next);
        andSet.next = null;
        andSet.limit = 0;
        return andSet;
    }
}
