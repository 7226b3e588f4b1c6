/*
 * Immutable pair of strings that can be put in a Parcel. Equality compares both strings with
 * BackgroundTints.equal, the hash combines them, and writeToParcel stores them as fields 1 and 2
 * inside a framed object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class SettingsBundle extends ParcelableBase {

    public static final Parcelable.Creator<SettingsBundle> CREATOR = new UniversalParcelCreator(13);
    public final String first;
    public final String second;

    public SettingsBundle(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SettingsBundle)) {
            return false;
        } else {
            SettingsBundle casted = (SettingsBundle) other;
            if (!BackgroundTints.equal(this.first, casted.first)) {
                return false;
            }

            if (!BackgroundTints.equal(this.second, casted.second)) {
                return false;
            }

            return true;
        }
    }

    public final int hashCode() {
        Object[] objs = new Object[]{this.first, this.second};
        // Arrays.hashCode counts a null element as 0, so either string may be null here.
        int result = Arrays.hashCode(objs);
        return result;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned by beginObjectHeader must be passed to finishObjectHeader, which
        // closes the object after both strings are written.
        int pos = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, this.first);
        ParcelWriter.writeString(dest, 2, this.second);
        ParcelWriter.finishObjectHeader(dest, pos);
    }
}
