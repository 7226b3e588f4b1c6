package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-reorder for an ItemMoveCallback list: rows move up and down, are not swiped, and are
 * picked up from their handle only (the adapter starts the drag), not by a long press.
 */
public final class DragCallback extends ItemTouchHelper.Callback {
    public final ItemMoveCallback list;
    /** Where the row being dragged started, -1 while none is. */
    public int dragFrom = -1;

    public DragCallback(ItemMoveCallback list) {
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
        if (dragFrom == -1) {
            dragFrom = viewHolder.getBindingAdapterPosition();
        }
        list.onItemMove(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (dragFrom != -1) {
            list.onItemDropped(dragFrom, viewHolder.getBindingAdapterPosition());
            dragFrom = -1;
        }
    }
}
