/*
 * Map entry handed out by a map iterator; setValue writes through to the iterator's backing map.
 * The entry keeps its own copy of the value. After a write it copies the map's modCount into the
 * iterator state, so the iterator treats the change as its own.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IteratorMapEntry extends EntryBase implements MutableEntry {
    public final ParentIterator parentIterator;
    public Object value;

    public IteratorMapEntry(ParentIterator parentIterator, Object obj, Object obj2) {
        super(obj, obj2);
        Intrinsics.checkNotNullParameter(parentIterator, "parentIterator");
        this.parentIterator = parentIterator;
        this.value = obj2;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        Object obj2 = this.value;
        this.value = obj;
        IteratorState iteratorState = this.parentIterator.state;
        BackingMap backingMap = iteratorState.backingMap;
        // The map is written only while the key is still present; otherwise only this entry's
        // local value changes.
        if (backingMap.containsKey(this.key)) {
            boolean z = iteratorState.hasCurrent;
            // With a current node, the key at its buffer position is read and passed to
            // insertEntry after the put.
            if (z) {
                if (!z) {
                    throw new NoSuchElementException();
                }
                MapNode mapNode = iteratorState.nodes[iteratorState.nodeIndex];
                Object obj3 = mapNode.buffer[mapNode.bufferIndex];
                backingMap.put(this.key, obj);
                iteratorState.insertEntry(obj3 != null ? obj3.hashCode() : 0, backingMap.capacity, obj3, 0);
            } else {
                backingMap.put(this.key, obj);
            }
            iteratorState.modCount = backingMap.modCount;
        }
        return obj2;
    }
}
