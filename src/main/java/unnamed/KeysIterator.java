/*
 * Hands out the keys of a FolderMapBuilder one at a time from keysArray, starting at the shared
 * index and stopping once it reaches the map's size.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates over the keys of a FolderMapBuilder in slot order. */
public final class KeysIterator extends MapIteratorBase implements Iterator<Object> {
    public KeysIterator(FolderMapBuilder map) {
        super(map);
    }

    @Override
    public final Object next() {
        checkForComodification();
        int i = this.index;
        if (i >= this.map.size) {
            throw new NoSuchElementException();
        }
        this.index = i + 1;
        // current keeps the slot just returned, while index has already moved on to the next one.
        this.current = i;
        Object key = this.map.keysArray[i];
        finishStep();
        return key;
    }
}
