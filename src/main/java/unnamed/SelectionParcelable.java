/*
 * Parcelable base whose write path casts every instance to SelectionState and writes its
 * selection, then its flag as 1 or 0; any other subclass fails with ClassCastException.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SelectionParcelable implements Parcelable {
    public static final Parcelable.Creator<SelectionParcelable> CREATOR = new MultiTypeCreator(6);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(((SelectionState) this).selection, 0);
        parcel.writeInt(((SelectionState) this).flag ? 1 : 0);
    }
}
