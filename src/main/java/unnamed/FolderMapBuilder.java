package unnamed;

import java.util.HashMap;

/**
 * The insertion-ordered map behind BackingMapSet and its iterators: keys and values sit in slots
 * 0 to size - 1 of keysArray and valuesArray (valuesArray stays null until a value is stored), and
 * a hash index finds a key's slot. Removing a slot moves the later ones down, so the slots stay
 * packed. EMPTY is read-only.
 */
public final class FolderMapBuilder {
    public static final FolderMapBuilder EMPTY;

    static {
        EMPTY = new FolderMapBuilder(0);
        EMPTY.isReadOnly = true;
    }

    public Object[] keysArray;
    public Object[] valuesArray;
    public int size;
    public int modCount;
    public boolean isReadOnly;
    public final HashMap<Object, Integer> slots = new HashMap<>();

    public FolderMapBuilder() {
        this(8);
    }

    public FolderMapBuilder(int initialCapacity) {
        this.keysArray = new Object[initialCapacity];
    }

    public final void checkIsMutable() {
        if (this.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final boolean containsKey(Object key) {
        return this.slots.containsKey(key);
    }

    /** The slot of key, or -1 when absent. */
    public final int indexOf(Object key) {
        Integer slot = this.slots.get(key);
        return slot != null ? slot : -1;
    }

    /**
     * Adds key to the end when absent and returns its new slot; when present returns -(slot + 1),
     * a negative number.
     */
    public final int put(Object key) {
        checkIsMutable();
        Integer slot = this.slots.get(key);
        if (slot != null) {
            return -(slot + 1);
        }
        if (this.size == this.keysArray.length) {
            int capacity = Math.max(8, this.keysArray.length * 2);
            this.keysArray = java.util.Arrays.copyOf(this.keysArray, capacity);
            if (this.valuesArray != null) {
                this.valuesArray = java.util.Arrays.copyOf(this.valuesArray, capacity);
            }
        }
        int index = this.size++;
        this.keysArray[index] = key;
        this.slots.put(key, index);
        this.modCount++;
        return index;
    }

    /** Removes slot index, moving the later slots down by one. */
    public final void removeAt(int index) {
        checkIsMutable();
        this.slots.remove(this.keysArray[index]);
        int moved = this.size - index - 1;
        System.arraycopy(this.keysArray, index + 1, this.keysArray, index, moved);
        if (this.valuesArray != null) {
            System.arraycopy(this.valuesArray, index + 1, this.valuesArray, index, moved);
            this.valuesArray[this.size - 1] = null;
        }
        this.keysArray[--this.size] = null;
        for (int i = index; i < this.size; i++) {
            this.slots.put(this.keysArray[i], i);
        }
        this.modCount++;
    }

    public final void clear() {
        checkIsMutable();
        java.util.Arrays.fill(this.keysArray, 0, this.size, null);
        if (this.valuesArray != null) {
            java.util.Arrays.fill(this.valuesArray, 0, this.size, null);
        }
        this.slots.clear();
        this.size = 0;
        this.modCount++;
    }
}
