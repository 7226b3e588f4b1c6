/*
 * Parcelable value holding a key, a label and optional supporting text. Equality compares all
 * three fields, and the hash mixes them with multiplier 31. The parcel holds the fields in
 * declaration order, and CREATOR comes from ParcelCreatorFactory(18).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabeledOption2 implements Parcelable {

    public final String key;
    public final String label;
    public final String supporting;

    public LabeledOption2(String key,
                         String label,
                         String supporting) {
        this.key = key;
        this.label = label;
        this.supporting = supporting;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof LabeledOption2)) return false;
        LabeledOption2 option = (LabeledOption2) object;

        // Each field is compared through Intrinsics.ā, and the first mismatch returns false.
        if (!Intrinsics.ā(key, option.key)) return false;
        if (!Intrinsics.ā(label, option.label)) return false;
        if (!Intrinsics.ā(supporting, option.supporting)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int prime = 31;
        // key and label are dereferenced directly, so they must be non-null here; a null
        // supporting adds 0. Example: hashes k, l and s give (31*k + l)*31 + s, with int overflow
        // wrapping.
        int result = key.hashCode();
        result = prime * result + label.hashCode();
        result = prime * result + (supporting == null ? 0 : supporting.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Option(" +
                "key=" + key +
                ", label=" + label +
                ", supporting=" + supporting +
                ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order key, label, supporting is the order the reading side has to follow.
        dest.writeString(key);
        dest.writeString(label);
        dest.writeString(supporting);
    }

    public static final Parcelable.Creator<LabeledOption2> CREATOR = new ParcelCreatorFactory(18);
}
