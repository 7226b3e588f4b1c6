/*
 * Parcelable that wraps one int, written in the safe-parcel layout and created through the shared
 * creator selected by 14.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class IntParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntParcelable> CREATOR = new CastOptionsCreator(14);
    public final int value;

    public IntParcelable(int i) {
        this.value = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // Field id 2 with a length of 4 bytes, matching the int written next.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.value);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
