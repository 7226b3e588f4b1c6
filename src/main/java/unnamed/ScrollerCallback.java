package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-reorder for an ItemMoveListener list: rows move up and down and are not swiped; a drag
 * starts from the row's handle only (the adapter starts it), not by a long press.
 */
public final class ScrollerCallback extends ItemTouchHelper.Callback {
    public final ItemMoveListener list;

    public ScrollerCallback(ItemMoveListener list) {
        this.list = list;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        list.moveItem(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        list.onDismiss(viewHolder.getBindingAdapterPosition(), direction);
    }
}
