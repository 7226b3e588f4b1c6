/*
 * Safe-parcel request holding an int version code, a BinderPayload and a TelemetryBinderParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class RequestWrapper extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RequestWrapper> CREATOR = new CastParcelCreator(6);
    public final int versionCode;
    public final BinderPayload clientInfo;
    public final TelemetryBinderParcel telemetry;

    public RequestWrapper(int versionCode, BinderPayload clientInfo, TelemetryBinderParcel telemetry) {
        this.versionCode = versionCode;
        this.clientInfo = clientInfo;
        this.telemetry = telemetry;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 1 is an int, written as a header giving field number 1 and size 4 bytes, followed
        // by the raw value.
        ParcelWriter.writeIntHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        // Fields 2 and 3 pass the write flags on to the nested parcelables.
        ParcelWriter.writeParcelable(parcel, 2, this.clientInfo, i);
        ParcelWriter.writeParcelable(parcel, 3, this.telemetry, i);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

}
