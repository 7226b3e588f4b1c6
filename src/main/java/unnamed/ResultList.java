/*
 * Writes a config version and a list of parcelable items as a SafeParcelable, under field ids 1
 * and 2; reading back goes through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/** A batch of telemetry for the service: its config version (id 1) and the calls it records (id 2). */
public final class ResultList extends SafeParcelableBase {
    public static final Parcelable.Creator<ResultList> CREATOR = new CastParcelCreator(1);

    public final int version;
    public final List<ParcelableTrackInfo> tracks;

    public ResultList(int version, List<ParcelableTrackInfo> tracks) {
        this.version = version;
        this.tracks = tracks;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header records the object's length, so a reader can skip field ids it does not know.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        // With false, a null list writes nothing for field 2.
        SafeParcelWriter.writeTypedList(parcel, 2, this.tracks, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
