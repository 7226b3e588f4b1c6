package unnamed;

import java.util.HashSet;

/** Extends [ItemSource] and provides a method to remove items from the active set. */
public abstract class ActiveSetTracker extends ItemSource {

    public final HashSet activeItems = new HashSet();

    @Override
    public void onViewRecycled(ItemHolder2 item) {
        activeItems.remove(item);
    }
}
