/*
 * Bidirectional iterator that supports add, remove and set. Indices below the tail base are read
 * through an ArraySlice walking the list's root trie, and the rest are read directly from the tail
 * array. Every operation first compares the list's mod count with the one recorded here. Each
 * mutation goes through the list, then refreshes size, mod count and the slice, so the iterator
 * stays in step with its own changes.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

/**
 * List iterator over an {@link ObjectList}: elements held in the trie are read through an
 * {@link ArraySlice}, the remaining ones from the list's tail.
 */
public final class ListItr extends AbstractSliceIterator {
    public ArraySlice slice;
    public final ObjectList list;
    /**
     * Mod count seen after the last change made through this iterator. Any other change to the
     * list makes the next call throw.
     */
    public int expectedModCount;
    /**
     * Index of the element last returned by next or previous. -1 means there is none, so remove
     * and set must throw.
     */
    public int lastRet;

    public ListItr(final ObjectList objectList, int index) {
        super(index, objectList.size);
        this.list = objectList;
        this.expectedModCount = objectList.getModCount();
        this.lastRet = -1;
        // Builds the slice only after list and cursor are set, because updateSlice reads both.
        updateSlice();
    }

    @Override
    public final void add(Object element) {
        checkForComodification();
        
        // Inserts at the cursor and steps past the new element, so a following next returns the
        // element that was at the cursor. Clearing lastRet forbids remove or set until next or
        // previous is called again.
        this.list.add(this.cursor, element);
        this.cursor++;
        this.size = this.list.getSize();
        this.expectedModCount = this.list.getModCount();
        this.lastRet = -1;
        
        updateSlice();
    }

    public final void checkForComodification() {
        if (expectedModCount != this.list.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    public final void updateSlice() {
        Object[] root = this.list.root;
        if (root == null) {
            slice = null;
            return;
        }
        
        // Start index of the tail, meaning the count of elements held in the trie. For example, a
        // size of 70 gives (69>>>5)<<5 = 64, so indices 0–63 are in the trie and 64–69 are in the
        // tail.
        int base = ((this.list.size - 1) >>> 5) << 5;
        int currentCursor = cursor;
        // The cursor is clamped to base because the slice only covers trie indices. Cursors in the
        // tail are handled directly in next and previous.
        if (currentCursor > base) {
            currentCursor = base;
        }
        // Trie levels derived from the shift. For example, a shift of 5 gives a depth of 2.
        int depth = (this.list.shift / 5) + 1;
        
        if (slice == null) {
            slice = new ArraySlice(root, currentCursor, base, depth);
        } else {
            slice.start = currentCursor;
            slice.base = base;
            slice.depth = depth;
            // An existing slice is reused, and its path buffer is replaced only when the trie has
            // grown deeper than it can hold.
            if (slice.buffer.length < depth) {
                slice.buffer = new Object[depth];
            }
            slice.buffer[0] = root;
            // When the cursor sits exactly at base, the slice is positioned one element back, on
            // the trie's last element, and atRoot records that offset.
            boolean atRoot = (currentCursor == base);
            slice.atRoot = atRoot;
            slice.seek(currentCursor - (atRoot ? 1 : 0), 1);
        }
    }

    @Override
    public final Object next() {
        checkForComodification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        
        int position = cursor;
        lastRet = position;
        ArraySlice currentSlice = slice;
        
        // With no trie, every element lives in the tail, so the tail index equals the position.
        if (currentSlice == null) {
            Object[] tail = this.list.tail;
            cursor++;
            return tail[position];
        }
        
        // Once the slice is exhausted, the position is past the trie and is mapped into the tail.
        // For example, a cursor of 66 with base 64 reads tail[2].
        if (currentSlice.hasNext()) {
            cursor++;
            return currentSlice.next();
        }
        
        Object[] tail = this.list.tail;
        return tail[cursor++ - currentSlice.base];
    }

    @Override
    public final Object previous() {
        checkForComodification();
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        
        int position = cursor;
        lastRet = position - 1;
        ArraySlice currentSlice = slice;
        
        if (currentSlice == null) {
            Object[] tail = this.list.tail;
            cursor--;
            return tail[cursor];
        }
        
        int base = currentSlice.base;
        // When the position is above base, the previous element, at position-1, is in the tail, at
        // tail index cursor-base after the decrement.
        if (position > base) {
            Object[] tail = this.list.tail;
            cursor--;
            return tail[cursor - base];
        }
        
        cursor--;
        return currentSlice.previous();
    }

    @Override
    public final void remove() {
        checkForComodification();
        if (lastRet == -1) {
            throw new IllegalStateException();
        }
        
        this.list.removeAt(lastRet);
        // After next, lastRet is cursor-1, so the cursor moves back over the removed slot. After
        // previous, lastRet equals cursor and the cursor stays.
        if (lastRet < cursor) {
            cursor = lastRet;
        }
        this.size = this.list.getSize();
        this.expectedModCount = this.list.getModCount();
        lastRet = -1;
        
        updateSlice();
    }

    @Override
    public final void set(Object element) {
        checkForComodification();
        if (lastRet == -1) {
            throw new IllegalStateException();
        }
        
        // Replaces in place without changing the cursor or size. The slice is rebuilt because the
        // list may have replaced its root or tail arrays.
        this.list.set(lastRet, element);
        this.expectedModCount = this.list.getModCount();
        updateSlice();
    }
}
