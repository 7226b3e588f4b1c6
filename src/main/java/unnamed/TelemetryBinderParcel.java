/*
 * Carries a callback binder, a ConnectionResult and two boolean flags across a Parcel, writing
 * each as a numbered field inside one object header. Equality looks only at the payload and the
 * binder, with each binder wrapped before comparison. The version code and both flags play no part
 * in equals, so two instances that differ only in those compare equal.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.BinderWrapper;

public final class TelemetryBinderParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<TelemetryBinderParcel> CREATOR = new CastParcelCreator(9);
    public final int versionCode;
    public final IBinder callbackBinder;
    public final ConnectionResult payload;
    public final boolean enableLogging;
    public final boolean dryRun;

    public TelemetryBinderParcel(int versionCode, IBinder callbackBinder, ConnectionResult payload, boolean enableLogging, boolean dryRun) {
        this.versionCode = versionCode;
        this.callbackBinder = callbackBinder;
        this.payload = payload;
        this.enableLogging = enableLogging;
        this.dryRun = dryRun;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (this == o) {
            return true;
        } else {
            if (!(o instanceof TelemetryBinderParcel)) {
                return false;
            }
            TelemetryBinderParcel other = (TelemetryBinderParcel) o;
            // The payload is compared first, and the binders are checked only when the payloads
            // match.
            if (!payload.equals(other.payload)) {
                return false;
            }
            IBinder binder = this.callbackBinder;
            // A null binder is kept as null instead of being wrapped, and both sides go through
            // the same wrapping before DebounceSentinels.areEqual compares them.
            BinderWrapper wrapper = (binder == null) ? null : BinderHelper.wrap(binder);
            IBinder otherBinder = other.callbackBinder;
            return DebounceSentinels.areEqual(wrapper, (otherBinder == null) ? null : BinderHelper.wrap(otherBinder));
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(versionCode);
        // The binder is written with writeBinder as field 2, not as a Parcelable like the payload
        // in field 3.
        ParcelWriter.writeBinder(parcel, 2, callbackBinder);
        ParcelWriter.writeParcelable(parcel, 3, payload, flags);
        ParcelWriter.writeHeader(parcel, 4, 4);
        // A boolean is stored as a raw int, 1 for true and 0 for false, after a header with the
        // same size as the int fields.
        parcel.writeInt(enableLogging ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(dryRun ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
