/*
 * Immutable track record written to a Parcel as nine numbered fields inside one header block.
 * CREATOR, a CastParcelCreator built with 7, is the Parcelable factory that rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableTrackInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableTrackInfo> CREATOR = new CastParcelCreator(7);

    public final int trackNumber;

    public final int discNumber;

    public final int year;

    public final long startTime;

    public final long durationMillis;

    public final String title;

    public final String artist;

    public final int rating;

    public final int playCount;

    public ParcelableTrackInfo(int trackNumber, int discNumber, int year, long startTime, long durationMillis, String title, String artist, int rating, int playCount) {
        this.trackNumber = trackNumber;
        this.discNumber = discNumber;
        this.year = year;
        this.startTime = startTime;
        this.durationMillis = durationMillis;
        this.title = title;
        this.artist = artist;
        this.rating = rating;
        this.playCount = playCount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value beginHeader returns is passed to endHeader, so the two calls bracket all nine
        // field writes, and every field must be written between them.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // Each numeric field gets a header with its id, then its value. Int fields pass 4 and long
        // fields pass 8 as the third header argument.
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.trackNumber);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.discNumber);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.year);
        ParcelWriter.writeFieldHeader(parcel, 4, 8);
        parcel.writeLong(this.startTime);
        ParcelWriter.writeFieldHeader(parcel, 5, 8);
        parcel.writeLong(this.durationMillis);
        // Strings go through writeString with only their id and need no separate header call.
        ParcelWriter.writeString(parcel, 6, this.title);
        ParcelWriter.writeString(parcel, 7, this.artist);
        // Ids run from 1 to 9 in declaration order and label each value in the parcel, so they
        // must stay stable.
        ParcelWriter.writeFieldHeader(parcel, 8, 4);
        parcel.writeInt(this.rating);
        ParcelWriter.writeFieldHeader(parcel, 9, 4);
        parcel.writeInt(this.playCount);
        ParcelWriter.endHeader(parcel, beginHeader);
    }
}
