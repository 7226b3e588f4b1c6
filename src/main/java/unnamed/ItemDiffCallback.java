/*
 * DiffUtil callback for two lists of blacklist rows. Two rows count as the same item when their
 * blacklist ids are equal, and as unchanged when Intrinsics.areEqual holds for them. This lets
 * DiffUtil report moves and changes instead of a full refresh.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

public final class ItemDiffCallback extends DiffUtil.Callback {
    public final List newItems;
    public final ArrayList oldItems;

    /**
     * Both list references are stored directly, so changing either list before the diff runs
     * changes its result.
     */
    public ItemDiffCallback(ArrayList<BlacklistRow> oldItems, List<BlacklistRow> newItems) {
        this.newItems = newItems;
        this.oldItems = oldItems;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldItems.get(oldItemPosition), this.newItems.get(newItemPosition));
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity is the blacklist id alone, so an entry whose path changed under the same id is
        // treated as a changed item, not a new one.
        return ((BlacklistRow) this.newItems.get(newItemPosition)).blacklist.id == ((BlacklistRow) this.oldItems.get(oldItemPosition)).blacklist.id;
    }

    @Override
    public final int getOldListSize() {
        return this.oldItems.size();
    }

    @Override
    public final int getNewListSize() {
        return this.newItems.size();
    }
}
