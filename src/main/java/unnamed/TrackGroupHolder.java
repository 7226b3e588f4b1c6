/*
 * Wraps a SelectionSet as a value. Two holders are equal when their SelectionSets are equal, and
 * the hash comes from the set's selected field; PlayerListener receives it in
 * onAvailableCommandsChanged.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class TrackGroupHolder {
    public final SelectionSet trackGroupArray;

    static {
        new SparseBooleanArray();
        ContextProvider.checkState(!false);
        Bootstrap.fieldKey(0);
    }

    public TrackGroupHolder(SelectionSet selectionSet) {
        this.trackGroupArray = selectionSet;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackGroupHolder)) {
            return false;
        }
        return trackGroupArray.equals(((TrackGroupHolder) obj).trackGroupArray);
    }

    public final int hashCode() {
        return trackGroupArray.selected.hashCode();
    }
}
