/*
 * Wraps a single string for SafeParcelable transfer, written as one field inside a size-prefixed
 * object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** One string handed across a binder, under id 2. */
public final class SingleStringHolder extends SafeParcelableBase {
    public static final Parcelable.Creator<SingleStringHolder> CREATOR = new CastParcelCreator(16);

    public final String value;

    public SingleStringHolder(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned start lets finishObjectHeader write the object's length, so a reader can
        // skip fields it does not know.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.value, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
