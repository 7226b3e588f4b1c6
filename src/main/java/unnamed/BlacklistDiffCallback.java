/*
 * Feeds DiffUtil: a row keeps its identity by folder path, and any difference that the rows'
 * equals sees for the same path becomes a change instead of a remove and insert.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/** Compares the blacklist's new rows with the shown ones: a row is the same folder by its path. */
public final class BlacklistDiffCallback extends DiffUtil.Callback {
    public final List newRows;
    public final List oldRows;

    /**
     * The new list comes first and the old list second; swapping the arguments reverses every
     * diff.
     */
    public BlacklistDiffCallback(List newRows, List oldRows) {
        this.newRows = newRows;
        this.oldRows = oldRows;
    }

    @Override
    public int getOldListSize() {
        return oldRows.size();
    }

    @Override
    public int getNewListSize() {
        return newRows.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return ((BlacklistRow) oldRows.get(oldItemPosition)).blacklist.path.equals(((BlacklistRow) newRows.get(newItemPosition)).blacklist.path);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldRows.get(oldItemPosition).equals(newRows.get(newItemPosition));
    }
}
