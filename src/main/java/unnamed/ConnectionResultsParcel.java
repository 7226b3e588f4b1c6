/*
 * Parcelable holding extras, a results array, an error code and error info. writeToParcel writes
 * these as safe-parcel fields 1 to 4, all inside one object header.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ConnectionResultsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionResultsParcel> CREATOR = new SafeParcelCreator(11);
    public Bundle extras;
    public AppVersion[] results;
    public int errorCode;
    public ParcelableOptions errorInfo;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int objectHeaderPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.extras);
        ParcelWriter.writeTypedArray(parcel, 2, this.results, flags);
        int i = this.errorCode;
        // A primitive field needs an explicit header, here field 3 with a 4-byte size, written
        // before the raw int.
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(i);
        ParcelWriter.writeParcelable(parcel, 4, this.errorInfo, flags);
        // This call is given the position returned by beginObjectHeader, so every field write must
        // come between the two calls.
        ParcelWriter.finishObjectHeader(parcel, objectHeaderPosition);
    }
}
