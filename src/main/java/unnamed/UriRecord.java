/*
 * Holds an image URL and its pixel size, and writes them to a Parcel as a safe-parcel object.
 * writeToParcel puts the four fields between an object header and its closing length, and CREATOR
 * reads them back.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** An image at a URL with its size, 0 when unknown (the Cast SDK's WebImage); ids 1 to 4 on the wire. */
public final class UriRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UriRecord> CREATOR = new UniversalParcelCreator(4);

    public final int versionCode;
    public final Uri url;
    public final int width;
    public final int height;

    public UriRecord(int versionCode, Uri url, int width, int height) {
        this.versionCode = versionCode;
        this.url = url;
        this.width = width;
        this.height = height;
    }

    /**
     * Uses version code 1 and a size of 0 by 0.
     */
    public UriRecord(Uri url) {
        this(1, url, 0, 0);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the start position, and finishObjectHeader uses it to write
        // the object's length back. Every field write must sit between these two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        // Because the last argument is false, a null url writes no field 2 at all.
        SafeParcelWriter.writeParcelable(parcel, 2, this.url, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, this.width);
        SafeParcelWriter.writeInt(parcel, 4, this.height);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
