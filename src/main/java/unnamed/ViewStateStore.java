package unnamed;

import java.util.WeakHashMap;

/**
 * A linked map in insertion order whose iterators stay valid while entries are removed: each
 * removal is passed to the iterators that are open, so they skip the removed entry.
 */
public class ViewStateStore {
    public ViewState head;
    public ViewState tail;
    public final WeakHashMap iterators = new WeakHashMap();
    public int size = 0;

    public ViewState get(Object key) {
        ViewState state = head;
        while (state != null && !state.key.equals(key)) {
            state = state.next;
        }
        return state;
    }

    public Object remove(Object key) {
        ViewState toRemove = get(key);
        if (toRemove == null) {
            return null;
        }
        size--;
        for (Object iterator : iterators.keySet()) {
            ((ViewStateIterator) iterator).supportRemove(toRemove);
        }
        if (toRemove.prev != null) {
            toRemove.prev.next = toRemove.next;
        } else {
            head = toRemove.next;
        }
        if (toRemove.next != null) {
            toRemove.next.prev = toRemove.prev;
        } else {
            tail = toRemove.prev;
        }
        toRemove.next = null;
        toRemove.prev = null;
        return toRemove.value;
    }
}
