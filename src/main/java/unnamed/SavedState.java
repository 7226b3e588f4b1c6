/*
 * Parcelable snapshot of a layout anchor: the adapter position and the pixel offset of that
 * anchor. writeToParcel writes the position before the offset, so whatever reads it back through
 * CREATOR must read them in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState implements Parcelable
{
    public static final Parcelable.Creator<SavedState> CREATOR = new IndexedCreator(18);
    public int anchorOffset;
    public int anchorPosition;

    public final int describeContents()
    {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    public final String toString()
    {
        return "SavedState{mAnchorPosition=" + this.anchorPosition + ", mAnchorOffset=" + this.anchorOffset + '}';
    }

    public final void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeInt(this.anchorPosition);
        parcel.writeInt(this.anchorOffset);
    }
}
