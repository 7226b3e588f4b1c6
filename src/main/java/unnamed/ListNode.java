package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ConcurrentLinkedListNode;

public abstract class ListNode extends ConcurrentLinkedListNode implements Marker11 {
    public static final AtomicIntegerFieldUpdater UPDATER = AtomicIntegerFieldUpdater.newUpdater(ListNode.class, "cleanedAndPointers$volatile");
    public final long id;
    // Pointer count in the upper 16 bits, cleaned slot count in the lower bits
    private volatile int cleanedAndPointers$volatile;

    public ListNode(long id, ListNode prev, int pointers) {
        super(prev);
        this.id = id;
        // Starts with the given pointer count and zero cleaned slots. Each pointer adds 65536 to
        // the packed value.
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    public abstract void cleanSlot(int index, CoroutineContext scope);

    public abstract int getMaxSlots();

    @Override // kotlinx.coroutines.internal.ConcurrentLinkedListNode
    public final boolean isRemoved() {
        // True only with zero pointers, every slot cleaned, and getNext() non-null.
        return UPDATER.get(this) == getMaxSlots() && getNext() != null;
    }

    public final boolean decrementPointers() {
        return UPDATER.addAndGet(this, -65536) == getMaxSlots() && getNext() != null;
    }

    /**
     * Adds 1 to the cleaned part. When that reaches getMaxSlots() with no pointers, remove() runs.
     */
    public final void incrementPointers() {
        if (UPDATER.incrementAndGet(this) == getMaxSlots()) {
            remove();
        }
    }

    /**
     * Retries the compare-and-set until a pointer is added. Gives up only once the packed value
     * equals getMaxSlots() with getNext() non-null.
     */
    public final boolean tryIncrementPointers() {
        int i;
        do {
            i = UPDATER.get(this);
            if (i == getMaxSlots() && getNext() != null) {
                return false;
            }
        } while (!UPDATER.compareAndSet(this, i, i + 65536));
        return true;
    }
}
