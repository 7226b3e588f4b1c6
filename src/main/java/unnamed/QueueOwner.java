package unnamed;

import java.util.LinkedHashSet;

/**
 * The owner of a queue list (the queue page and the queue sheet), told by its adapter of the
 * row removed at a position, of a row saved or unsaved, and of the new set of chosen rows.
 */
public interface QueueOwner {
    void onQueueChanged(int position);

    void onSaved(Object value, boolean saved);

    void onSetChanged(LinkedHashSet<?> items);
}
