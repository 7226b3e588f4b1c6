/*
 * Bundles a media load request (media info, queue data, autoplay, start position, playback rate,
 * active track ids, custom JSON, content id, URL and type, title and request id) and writes it to
 * a Parcel as numbered fields 2 to 13. Every field is final except jsonString, which writeToParcel
 * recomputes from customData each time it runs. Equality checks custom data first and then the
 * remaining fields, comparing track ids element by element.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;

import java.util.Arrays;

import org.json.JSONObject;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class MediaLoadRequestData extends AbstractSafeParcelable {
    public static final TaggedLogger TAG = new TaggedLogger("MediaLoadRequestData", null);
    public static final Parcelable.Creator<MediaLoadRequestData> CREATOR = new CastParcelCreator(21);
    public final long[] activeTrackIds;
    public final Boolean autoplay;
    public final String contentId;
    public final String contentType;
    public final String contentUrl;
    public final JSONObject customData;
    public final MediaInfo mediaInfo;
    /**
     * Text form of customData, null when customData is null; it is only set by writeToParcel.
     */
    public String jsonString;
    public final long playPositionMs;
    public final double playbackRate;
    public final long requestId;
    public final String title;
    public final MediaQueueItem2 queueData;

    /**
     * Stores every argument as given with no validation; activeTrackIds keeps the caller's array,
     * so later changes to that array show through.
     */
    public MediaLoadRequestData(MediaInfo mediaInfo, MediaQueueItem2 queueData, Boolean autoplay, long playPositionMs, double playbackRate, long[] activeTrackIds, JSONObject customData, String contentId, String contentUrl, String contentType, String title, long requestId) {
        this.mediaInfo = mediaInfo;
        this.queueData = queueData;
        this.autoplay = autoplay;
        this.playPositionMs = playPositionMs;
        this.playbackRate = playbackRate;
        this.activeTrackIds = activeTrackIds;
        this.customData = customData;
        this.contentId = contentId;
        this.contentUrl = contentUrl;
        this.contentType = contentType;
        this.title = title;
        this.requestId = requestId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaLoadRequestData)) {
            return false;
        }
        MediaLoadRequestData mediaLoadRequestData = (MediaLoadRequestData) obj;
        // A custom-data mismatch returns false before any other field is compared.
        if (!JsonUtils.equalsJson(this.customData, mediaLoadRequestData.customData)) {
            return false;
        }
        // activeTrackIds are compared by content with Arrays.equals, which also treats two null
        // arrays as equal; positions, rate and request id are compared as primitives.
        return DebounceSentinels.objectsEqual(this.mediaInfo, mediaLoadRequestData.mediaInfo) && DebounceSentinels.objectsEqual(this.queueData, mediaLoadRequestData.queueData) && DebounceSentinels.objectsEqual(this.autoplay, mediaLoadRequestData.autoplay)
                && this.playPositionMs == mediaLoadRequestData.playPositionMs && this.playbackRate == mediaLoadRequestData.playbackRate && Arrays.equals(this.activeTrackIds, mediaLoadRequestData.activeTrackIds)
                && DebounceSentinels.objectsEqual(this.contentId, mediaLoadRequestData.contentId) && DebounceSentinels.objectsEqual(this.contentUrl, mediaLoadRequestData.contentUrl) && DebounceSentinels.objectsEqual(this.contentType, mediaLoadRequestData.contentType)
                && DebounceSentinels.objectsEqual(this.title, mediaLoadRequestData.title) && this.requestId == mediaLoadRequestData.requestId;
    }

    /**
     * Custom data is left out of the hash, since equals compares it by JSON content.
     */
    public final int hashCode() {
        long[] trackIds = this.activeTrackIds;
        Long playPosition = Long.valueOf(this.playPositionMs);
        Double rate = Double.valueOf(this.playbackRate);
        Long request = Long.valueOf(this.requestId);
        // The track-id array is hashed by content through Arrays.hashCode to match the
        // element-wise comparison in equals; hashing the array object would give equal requests
        // different hashes.
        return Arrays.hashCode(new Object[]{this.mediaInfo, this.queueData, this.autoplay, playPosition, rate, Integer.valueOf(Arrays.hashCode(trackIds)), this.contentId, this.contentUrl, this.contentType, this.title, request});
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        JSONObject json = this.customData;
        // Converting here rather than in the constructor means the written text reflects
        // customData's content at the moment of writing.
        this.jsonString = json == null ? null : json.toString();
        // The value returned by writeHeader must reach finishHeader after field 13.
        int writeHeader = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, this.mediaInfo, flags);
        ParcelWriter.writeParcelable(parcel, 3, this.queueData, flags);
        ParcelWriter.writeBoolean(parcel, 4, this.autoplay);
        // Primitive fields get an explicit field header with their byte size, 8 for a long or
        // double, followed by the raw value; object fields go through helpers that take only the
        // field number.
        ParcelWriter.writeFieldHeader(parcel, 5, 8);
        parcel.writeLong(this.playPositionMs);
        ParcelWriter.writeFieldHeader(parcel, 6, 8);
        parcel.writeDouble(this.playbackRate);
        ParcelWriter.writeLongArray(parcel, 7, this.activeTrackIds);
        // Field 8 carries the JSON text computed above, not the JSONObject itself.
        ParcelWriter.writeString(parcel, 8, this.jsonString);
        ParcelWriter.writeString(parcel, 9, this.contentId);
        ParcelWriter.writeString(parcel, 10, this.contentUrl);
        ParcelWriter.writeString(parcel, 11, this.contentType);
        ParcelWriter.writeString(parcel, 12, this.title);
        ParcelWriter.writeFieldHeader(parcel, 13, 8);
        parcel.writeLong(this.requestId);
        ParcelWriter.finishHeader(parcel, writeHeader);
    }
}
