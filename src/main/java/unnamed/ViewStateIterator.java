package unnamed;

import java.util.Iterator;

/**
 * Iterates a ViewStateStore from head to tail. The store tells it of each removal, so an entry
 * removed during the walk is skipped and the walk goes on from its successor.
 */
public class ViewStateIterator implements Iterator {
    public final ViewStateStore store;
    public ViewState expectedEnd;
    public ViewState next;

    public ViewStateIterator(ViewStateStore store) {
        this.store = store;
        this.expectedEnd = store.tail;
        this.next = store.head;
    }

    public void supportRemove(ViewState entry) {
        if (expectedEnd == entry && entry == next) {
            next = null;
            expectedEnd = null;
        }
        if (expectedEnd == entry) {
            expectedEnd = expectedEnd.prev;
        }
        if (next == entry) {
            next = nextNode();
        }
    }

    private ViewState nextNode() {
        if (next == expectedEnd || expectedEnd == null) {
            return null;
        }
        return next.next;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        ViewState result = next;
        next = nextNode();
        return result;
    }
}
