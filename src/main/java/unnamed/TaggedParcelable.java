package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * A parcelable record of a label, an int code and an extra string, written in the field-tagged
 * layout read back through CREATOR.
 */
public final class TaggedParcelable extends AbstractSafeParcelable
{
    public final String label;
    public final int code;
    public final String extra;
    public static final Parcelable.Creator<TaggedParcelable> CREATOR = new ParcelableCreator(12);

    public TaggedParcelable(String label, int code, String extra) {
        this.label = (String) label;
        this.code = (int) code;
        this.extra = (String) extra;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the header position that endHeader closes. The fields use ids 2, 3
        // and 4, and the int gets an explicit header declaring 4 bytes.
        int stringHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.label);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeString(parcel, 4, this.extra);
        ParcelWriter.endHeader(parcel, stringHeader);
    }
}
