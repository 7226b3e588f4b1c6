/*
 * Parcelable reply holding a list of features and an optional message, written as a safe-parcel
 * object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class FeatureListResponse extends AbstractSafeParcelable implements StatusProvider {
    public static final Parcelable.Creator<FeatureListResponse> CREATOR = new CastParcelCreator(5);
    public final List features;
    public final String message;

    public FeatureListResponse(ArrayList features, String message) {
        this.features = features;
        this.message = message;
    }

    @Override
    public final Status getStatus() {
        // The status depends only on whether a message is present, not on the list.
        if (message != null) {
            return Status.ȧ;
        } else {
            return Status.ả;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields 1 and 2 are written between the header begin and finish calls, using the position
        // that the begin call returned. These field numbers must stay in step with whatever reads
        // this parcel.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeList(parcel, 1, this.features);
        ParcelWriter.writeString(parcel, 2, this.message);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

}
