package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The lists' drag and swipe helper: androidx's ItemTouchHelper over the list's callback, attached
 * to its RecyclerView by attach or attachTo.
 */
public final class EdgeScroller extends ItemTouchHelper {
    public EdgeScroller(ItemTouchHelper.Callback callback) {
        super(callback);
    }

    public void attach(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }

    public void attachTo(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
