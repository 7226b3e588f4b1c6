/*
 * Holds an immutable live seekable window: minimum and maximum positions in milliseconds plus
 * seekable and moving-window flags. Negative positions are raised to zero at construction, so both
 * positions are never below zero. Equality and hashing use all four values, and writeToParcel
 * emits them as numbered fields 2 to 5.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class LiveSeekableRange extends AbstractSafeParcelable {
    public static final TaggedLogger TAG = new TaggedLogger("MediaLiveSeekableRange", null);
    public static final Parcelable.Creator<LiveSeekableRange> CREATOR = new CastParcelCreator(20);
    public final long maxPositionMs;
    public final long minPositionMs;
    public final boolean isMovingWindow;
    public final boolean isSeekable;

    public LiveSeekableRange(long minPositionMs, long maxPositionMs, boolean isSeekable, boolean isMovingWindow) {
        // Each position is clamped on its own: -500 becomes 0 and 1200 stays 1200, and the two are
        // not reordered, so min can end up above max if the caller passes them that way.
        this.minPositionMs = Math.max(minPositionMs, 0L);
        this.maxPositionMs = Math.max(maxPositionMs, 0L);
        this.isSeekable = isSeekable;
        this.isMovingWindow = isMovingWindow;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveSeekableRange)) {
            return false;
        }
        LiveSeekableRange liveSeekableRange = (LiveSeekableRange) obj;
        if (this.minPositionMs == liveSeekableRange.minPositionMs && this.maxPositionMs == liveSeekableRange.maxPositionMs && this.isSeekable == liveSeekableRange.isSeekable && this.isMovingWindow == liveSeekableRange.isMovingWindow) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Hashes the same four values equals compares, so equal ranges always share a hash.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.minPositionMs), Long.valueOf(this.maxPositionMs), Boolean.valueOf(this.isSeekable), Boolean.valueOf(this.isMovingWindow)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by writeHeader must be handed to finishHeader after the last field.
        int writeHeader = ParcelWriter.writeHeader(parcel, 20293);
        // Each field number comes with the byte size of the value that follows: 8 for a long, 4
        // for an int.
        ParcelWriter.writeFieldHeader(parcel, 2, 8);
        parcel.writeLong(this.minPositionMs);
        ParcelWriter.writeFieldHeader(parcel, 3, 8);
        parcel.writeLong(this.maxPositionMs);
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        // Booleans travel as the int 1 for true or 0 for false.
        parcel.writeInt(this.isSeekable ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(this.isMovingWindow ? 1 : 0);
        ParcelWriter.finishHeader(parcel, writeHeader);
    }
}
