/*
 * Immutable value of three longs and two strings that compares, hashes and writes itself to a
 * Parcel using the same five fields. equals and hashCode each cover all five fields. writeToParcel
 * frames the fields between beginHeader and finishHeader, giving each field a numbered header from
 * 2 to 6.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AdBreakStatus extends SafeParcelableBase {
    public static final Parcelable.Creator<AdBreakStatus> CREATOR = new CastParcelCreator(27);

    public static final TagLogger LOGGER = new TagLogger("AdBreakStatus", null);

    public final long firstValue;

    public final long secondValue;

    public final String firstLabel;

    public final String secondLabel;

    public final long thirdValue;

    public AdBreakStatus(long firstValue, long secondValue, String firstLabel, String secondLabel, long thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdValue = thirdValue;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdBreakStatus)) {
            return false;
        }
        AdBreakStatus adBreakStatus = (AdBreakStatus) obj;
        if (this.firstValue != adBreakStatus.firstValue || this.secondValue != adBreakStatus.secondValue || !JsonPatterns.objectsEqual(this.firstLabel, adBreakStatus.firstLabel) || !JsonPatterns.objectsEqual(this.secondLabel, adBreakStatus.secondLabel) || this.thirdValue != adBreakStatus.thirdValue) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Boxes the same five fields that equals compares, so two equal instances always produce
        // the same hash.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.firstValue), Long.valueOf(this.secondValue), this.firstLabel, this.secondLabel, Long.valueOf(this.thirdValue)});
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position must be kept for finishHeader, which closes the frame once
        // every field has been written.
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        long first = this.firstValue;
        // Each long gets a field header with its id and a size of 8, which is the number of bytes
        // writeLong writes.
        ParcelWriter.writeFieldHeader(parcel, 2, 8);
        parcel.writeLong(first);
        long second = this.secondValue;
        ParcelWriter.writeFieldHeader(parcel, 3, 8);
        parcel.writeLong(second);
        // The strings take ids 4 and 5, so ids run 2 to 6 in the order the fields are declared.
        ParcelWriter.writeStringField(parcel, 4, this.firstLabel);
        ParcelWriter.writeStringField(parcel, 5, this.secondLabel);
        long third = this.thirdValue;
        ParcelWriter.writeFieldHeader(parcel, 6, 8);
        parcel.writeLong(third);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
