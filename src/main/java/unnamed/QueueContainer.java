package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * What a Cast device shows of an item (the Cast SDK's MediaMetadata): its media type, text and
 * number values by key, and its images. Ids 2 to 4 on the wire: images, values, media type.
 */
public final class QueueContainer extends AbstractSafeParcelable {
    public static final Parcelable.Creator<QueueContainer> CREATOR = new UniversalParcelCreator(22);
    /** The key of the track number. */
    public static final String KEY_TRACK_NUMBER = "com.google.android.gms.cast.metadata.TRACK_NUMBER";

    public final List images;
    public final Bundle values;
    public final int mediaType;

    public QueueContainer(List images, Bundle values, int mediaType) {
        this.images = images != null ? images : new ArrayList();
        this.values = values != null ? values : new Bundle();
        this.mediaType = mediaType;
    }

    public QueueContainer(int mediaType) {
        this(null, null, mediaType);
    }

    public void putString(String key, String value) {
        this.values.putString(key, value);
    }

    public void setTrackNumber(int trackNumber) {
        this.values.putInt(KEY_TRACK_NUMBER, trackNumber);
    }

    public void addImage(UriRecord image) {
        this.images.add(image);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 2, this.images, false);
        SafeParcelWriter.writeBundle(parcel, 3, this.values, false);
        SafeParcelWriter.writeInt(parcel, 4, this.mediaType);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
