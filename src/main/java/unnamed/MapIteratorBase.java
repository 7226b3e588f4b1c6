package unnamed;

import java.util.ConcurrentModificationException;

/**
 * Walks the slots of a FolderMapBuilder: index is the next slot, current the last one returned
 * (-1 when none). A change to the map made other than through this iterator fails the next step.
 */
public abstract class MapIteratorBase {
    public final FolderMapBuilder map;
    public int index;
    public int current = -1;
    public int expectedModCount;

    public MapIteratorBase(FolderMapBuilder map) {
        this.map = map;
        this.expectedModCount = map.modCount;
    }

    public final boolean hasNext() {
        return this.index < this.map.size;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    /** Ends a step; the slots are packed, so the next slot is always index. */
    public final void finishStep() {
    }

    /** Removes the last returned slot; the next slot then moves down to it. */
    public final void remove() {
        checkForComodification();
        if (this.current == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        this.map.checkIsMutable();
        this.map.removeAt(this.current);
        this.index = this.current;
        this.current = -1;
        this.expectedModCount = this.map.modCount;
    }
}
