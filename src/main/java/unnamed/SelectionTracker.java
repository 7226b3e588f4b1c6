package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * What a list's selection is kept by (MenuSelectionController): told of the selected items, asked
 * whether an item may be selected, and given items to add to or take from the selection.
 */
public interface SelectionTracker {
    void onSelectionChanged(ArrayList menuItems, int margin, ItemHolder2 callback);

    boolean isSelectable(ItemHolder2 holder, Object menuItem);

    void updateSelection(Object data, boolean selected);

    void addSelection(LinkedHashSet items);
}
