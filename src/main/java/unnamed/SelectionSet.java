/*
 * Wraps a SparseBooleanArray and delegates equals and hashCode to it, so equal sets hash alike.
 * The array is held as given, not copied.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class SelectionSet {

    public final SparseBooleanArray selected;

    public SelectionSet(SparseBooleanArray selectedItems) {
        this.selected = selectedItems;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SelectionSet)) {
            return false;
        } else {
            SelectionSet that = (SelectionSet) other;
            return this.selected.equals(that.selected);
        }
    }

    @Override
    public int hashCode() {
        return this.selected.hashCode();
    }
}
