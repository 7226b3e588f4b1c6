package unnamed;

import java.util.AbstractList;

/**
 * Read-only list built on get and a size. Subclasses override either size or getSize; each of
 * the two answers with the other, so the one a subclass gives serves both.
 */
public abstract class AbstractIndexedList extends AbstractList {
    public AbstractIndexedList(int unused) {
    }

    @Override
    public int size() {
        return getSize();
    }

    public int getSize() {
        return size();
    }
}
