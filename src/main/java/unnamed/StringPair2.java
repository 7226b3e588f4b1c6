/*
 * Writes two strings into a parcel as safe-parcel fields 1 and 2 inside an object header; CREATOR,
 * the shared creator of kind 13, builds the object back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Two strings handed across a binder (ids 1 and 2), such as a credential's type and its value. */
public final class StringPair2 extends SafeParcelableBase {
    public static final Parcelable.Creator<StringPair2> CREATOR = new UniversalParcelCreator(13);

    public final String first;
    public final String second;

    public StringPair2(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned position is where the header sits, and finishObjectHeader needs it to fill
        // in the written length.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null string is left out of the parcel rather than written as a null field.
        SafeParcelWriter.writeString(parcel, 1, this.first, false);
        SafeParcelWriter.writeString(parcel, 2, this.second, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
