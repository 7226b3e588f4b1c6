package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The owner of a queue list (the queue page and the queue sheet), told by its adapter of the
 * row removed at a position, of a row saved or unsaved, and of the new set of chosen rows.
 * It is the queue adapter's selection host: a saved row is a selection update, the chosen set an
 * added selection; queue rows are not selected by long press.
 */
public interface QueueOwner extends SelectionTracker {
    void onQueueChanged(int position);

    void onSaved(Object value, boolean saved);

    void onSetChanged(LinkedHashSet<?> items);

    @Override
    default void onSelectionChanged(ArrayList menuItems, int margin, ItemHolder2 callback) {
    }

    @Override
    default boolean isSelectable(ItemHolder2 holder, Object menuItem) {
        return false;
    }

    @Override
    default void updateSelection(Object data, boolean selected) {
        onSaved(data, selected);
    }

    @Override
    default void addSelection(LinkedHashSet items) {
        onSetChanged(items);
    }
}
