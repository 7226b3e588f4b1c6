/*
 * Holds two lists and an index into the second. takeParcelable returns the Parcelable stored at
 * that index and nulls the slot, so a second call returns null.
 */
package unnamed;

import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableQueueEntry {
    public final ArrayList pending;
    public final ArrayList parcelables;
    public final int position;

    public ParcelableQueueEntry(ArrayList pending, ArrayList parcelables, int i) {
        this.pending = pending;
        this.parcelables = parcelables;
        this.position = i;
    }

    public final Parcelable takeParcelable() {
        return (Parcelable) this.parcelables.set(this.position, null);
    }
}
