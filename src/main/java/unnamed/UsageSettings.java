/*
 * Parcelable holding two flags and a level, written as a safe-parcel object. enabled is written as
 * field 2, optedIn as field 3 and level as field 4.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class UsageSettings extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UsageSettings> CREATOR = new ParcelCreator(7);

    public final boolean enabled;

    public final boolean optedIn;

    public final int level;

    /**
     * level comes first in the argument list but is written last. Callers must pass arguments in
     * this order, not in field order.
     */
    public UsageSettings(int level, boolean enabled, boolean optedIn) {
        this.enabled = enabled;
        this.optedIn = optedIn;
        this.level = level;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        // Flags go out as int 1 or 0.
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.optedIn ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.level);
        ParcelWriter.finishHeader(parcel, header);
    }
}
