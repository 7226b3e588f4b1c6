/*
 * An options bundle of a config, two flags, a version and two id arrays, held in final fields and
 * written to a Parcel in the safe-parcel field layout. writeToParcel starts an object header,
 * writes the fields under numbers 1 to 6 in order, then finishes the header; CREATOR is built from
 * ParcelableCreator with 11.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableOptions> CREATOR = new ParcelableCreator(11);
    public final int[] extraIds;
    public final int[] ids;
    public final boolean forced;
    public final boolean enabled;
    public final ServiceConfig config;
    public final int version;

    public ParcelableOptions( ServiceConfig serviceConfig, boolean enabled, boolean forced, int[] ids, int version, int[] extraIds) {
        this.config = serviceConfig;
        this.enabled = enabled;
        this.forced = forced;
        this.ids = ids;
        this.version = version;
        this.extraIds = extraIds;
    }

    public final int getVersion() {
        return this.version;
    }

    public final int[] getIds() {
        return this.ids;
    }

    public final int[] getExtraIds() {
        return this.extraIds;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isForced() {
        return this.forced;
    }

    public final ServiceConfig getConfig() {
        return this.config;
    }

    @Override
    public final void writeToParcel( Parcel parcel, int i) {
        // The position returned here is passed to finishObjectHeader at the end, and every field
        // write has to sit between the two calls.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.config, i);
        // Each flag, and the version, goes out as a plain int after writeHeader with its field
        // number; true becomes 1 and false 0, so enabled true with forced false writes 1, then 0.
        int i2 = this.enabled ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(i2);
        i2 = this.forced ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(i2);
        // The two id arrays go out as fields 4 and 6, around the version in field 5.
        ParcelWriter.writeIntArray(parcel, 4, this.ids);
        int versionValue = this.version;
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(versionValue);
        ParcelWriter.writeIntArray(parcel, 6, this.extraIds);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
