/*
 * Parcelable report record that copies its constructor arguments into final fields. It writes them
 * as a safe-parcel object with field ids 2 through 7, in declaration order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ReportData extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ReportData> CREATOR = new ParcelCreator(8);

    public final int versionCode;

    public final boolean enabled;

    /**
     * Never null. The constructor copies the passed list's elements into it, so a null argument
     * leaves it empty, and later changes to the caller's list do not show here.
     */
    public final ArrayList items = new ArrayList();

    public final int count;

    public final String accountName;

    public final boolean active;

    public ReportData(int versionCode, boolean enabled, ArrayList items, int count, String accountName, boolean active) {
        this.versionCode = versionCode;
        this.enabled = enabled;
        if (items != null) {
            this.items.addAll(items);
        }

        this.count = count;
        this.accountName = accountName;
        this.active = active;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // The value returned by beginHeader is handed back to finishHeader after the last field.
        // Each field in between is tagged with its id.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeHeader(parcel, 3, 4);
        // Booleans go out as int 1 or 0, here and for active.
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeList(parcel, 4, this.items);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.count);
        ParcelWriter.writeString(parcel, 6, this.accountName);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.active ? 1 : 0);
        ParcelWriter.finishHeader(parcel, header);
    }
}
