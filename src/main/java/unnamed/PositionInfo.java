/*
 * Immutable snapshot of a playback position: the media item and period by index, uid and item, the
 * position and the content position, and the ad group and ad index. Equality and hashing cover all
 * nine fields, and toString adds the content position and ad fields only when adGroupIndex is not
 * -1.
 */
package unnamed;

import androidx.media3.common.MediaItem;

import java.util.Objects;

public final class PositionInfo {
    public final MediaItem mediaItem;
    public final int mediaItemIndex;
    public final Object mediaItemUid;
    public final Object periodUid;
    public final int periodIndex;
    public final long positionMs;
    public final long contentPositionMs;
    public final int adGroupIndex;
    public final int adIndex;

    static {
        ObfuscationHelpers.checkValues(0, 1, 2, 3, 4);
        Bootstrap.fieldKey(5);
        Bootstrap.fieldKey(6);
    }

    /**
     * Both indexes must be zero or more. The object fields may be null, which equals and hashCode
     * handle through Objects.
     */
    public PositionInfo(Object mediaItemUid, int mediaItemIndex, MediaItem mediaItem, Object periodUid, int periodIndex,
                        long positionMs, long contentPositionMs, int adGroupIndex, int adIndex) {
        ContextProvider.checkArgument(mediaItemIndex >= 0);
        ContextProvider.checkArgument(periodIndex >= 0);
        this.mediaItemUid = mediaItemUid;
        this.mediaItemIndex = mediaItemIndex;
        this.mediaItem = mediaItem;
        this.periodUid = periodUid;
        this.periodIndex = periodIndex;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
        this.adGroupIndex = adGroupIndex;
        this.adIndex = adIndex;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || PositionInfo.class != other.getClass()) {
            return false;
        }
        PositionInfo otherInfo = (PositionInfo) other;
        // Primitive fields are compared first, leaving the null-tolerant Objects.equals checks for
        // snapshots that already match on every number.
        return mediaItemIndex == otherInfo.mediaItemIndex
                && periodIndex == otherInfo.periodIndex
                && positionMs == otherInfo.positionMs
                && contentPositionMs == otherInfo.contentPositionMs
                && adGroupIndex == otherInfo.adGroupIndex
                && adIndex == otherInfo.adIndex
                && Objects.equals(mediaItem, otherInfo.mediaItem)
                && Objects.equals(mediaItemUid, otherInfo.mediaItemUid)
                && Objects.equals(periodUid, otherInfo.periodUid);
    }

    public final int hashCode() {
        Integer[] values = new Integer[]{mediaItemIndex, periodIndex};
        Long[] timestamps = new Long[]{positionMs, contentPositionMs};
        Integer[] adValues = new Integer[]{adGroupIndex, adIndex};
        // Objects.hash sees the fields in a fixed order, so equal snapshots always produce the
        // same hash.
        return Objects.hash(
                mediaItemUid, values[0], mediaItem, periodUid,
                values[1], timestamps[0], timestamps[1], adValues[0], adValues[1]);
    }

    public final String toString() {
        String base = "mediaItem=" + mediaItemIndex + ", period=" + periodIndex + ", pos=" + positionMs;
        // For example, index 2, period 0, pos 1500 and adGroupIndex -1 give "mediaItem=2,
        // period=0, pos=1500".
        if (adGroupIndex == -1) {
            return base;
        }
        return base + ", contentPos=" + contentPositionMs + ", adGroup=" + adGroupIndex + ", ad=" + adIndex;
    }
}
