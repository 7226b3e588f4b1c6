package unnamed;

import android.app.PendingIntent;

/**
 * A result that carries the PendingIntent that resolves it and a flag: SelectionParcelable writes
 * them in that order, and MultiTypeCreator type 6 reads them back.
 */
public final class SelectionState extends SelectionParcelable {
    public final PendingIntent selection;
    public final boolean flag;

    public SelectionState(PendingIntent selection, boolean flag) {
        this.selection = selection;
        this.flag = flag;
    }
}
