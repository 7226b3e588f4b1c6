/*
 * Wraps one boolean as a Parcelable that writeToParcel stores as an int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BoolParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<BoolParcelable> CREATOR = new CastOptionsCreator(12);
    public final boolean value;

    public BoolParcelable(boolean value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 2, 4);
        // True is written as 1 and false as 0; finishHeader below takes the position beginHeader
        // returned.
        dest.writeInt(this.value ? 1 : 0);
        ParcelWriter.finishHeader(dest, start);
    }
}
