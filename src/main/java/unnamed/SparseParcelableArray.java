/*
 * A SparseArray of Parcelable values that can cross a Parcel. writeToParcel writes the size, then
 * every key as an int array, then the values as a Parcelable array in the same key order. The
 * Parcel constructor reads them back in that order and re-inserts each pair, so the two must
 * change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SparseParcelableArray extends SparseArray implements Parcelable {
    public static final Parcelable.Creator<SparseParcelableArray> CREATOR = new ParcelCreator(11);

    public SparseParcelableArray(Parcel parcel, ClassLoader loader) {
        int size = parcel.readInt();
        int[] keys = new int[size];
        parcel.readIntArray(keys);
        Parcelable[] readParcelableArray = parcel.readParcelableArray(loader);
        for (int i = 0; i < size; i++) {
            this.put(keys[i], readParcelableArray[i]);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int size = size();
        int[] keys = new int[size];
        Parcelable[] parcelables = new Parcelable[size];
        for (int i = 0; i < size; i++) {
            keys[i] = keyAt(i);
            parcelables[i] = (Parcelable) valueAt(i);
        }
        parcel.writeInt(size);
        parcel.writeIntArray(keys);
        parcel.writeParcelableArray(parcelables, flags);
    }

    public SparseParcelableArray() {
    }
}
