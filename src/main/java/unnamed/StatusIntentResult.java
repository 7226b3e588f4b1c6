/*
 * Parcelable result carrying a version, a status code and an optional Intent. It exposes the code
 * as a Status and writes the three fields as numbered entries inside one object header.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusIntentResult extends SafeParcelableBase implements StatusProvider {
    public static final Parcelable.Creator<StatusIntentResult> CREATOR = new CastParcelCreator(2);
    public final int versionCode;
    public final int statusCode;
    public final Intent intent;

    public StatusIntentResult(int i, int i2, Intent intent) {
        this.versionCode = i;
        this.statusCode = i2;
        this.intent = intent;
    }

    @Override
    public final Status getStatus() {
        // Only code 0 counts as success. Every other code maps to Status.RESULT_CANCELED.
        if (this.statusCode == 0) {
            return Status.RESULT_SUCCESS;
        }
        return Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned offset is passed to finishObjectHeader at the end, so every field write
        // must stay between these two calls.
        int begin = ParcelWriter.beginObjectHeader(out, 20293);
        // The headers for fields 1 and 2 declare 4 bytes, the size of the int written right after
        // each one.
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(this.versionCode);
        ParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(this.statusCode);
        ParcelWriter.writeParcelable(out, 3, this.intent, flags);
        ParcelWriter.finishObjectHeader(out, begin);
    }
}
