/*
 * Immutable record of one ad group, kept as parallel per-ad arrays of states, media items,
 * durations, ids and metadata, plus a group count and a first-group index. The constructor checks
 * that the state, item and metadata arrays have the same length. It also derives one URI per ad
 * from each non-null item's tag. equals and hashCode compare the arrays element by element.
 * nextUnresolvedIndex walks the state array to find the next ad still in state 0 or 1.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Objects;

public final class AdPlaybackState {
    public final long[] adDurationsUs;
    public final AdGroupMetadata[] adGroupData;
    public final MediaItem[] adGroups;
    public final int adGroupCount;
    public final String[] adIds;
    public final int firstGroupIndex;
    static { ObfuscationHelpers.checkValues(0, 1, 2, 3, 4); ObfuscationHelpers.checkValues(5, 6, 7, 8, 9); Bootstrap.check(10); Bootstrap.check(11); }
    public final int[] adStates;
    /**
     * Filled in the constructor, one entry per media item; entry i is null when adGroups[i] is
     * null.
     */
    public final Uri[] adUris;

    // Index of the first ad after i whose state is 0 or 1, or the number of ads if there is none.
    public final int nextUnresolvedIndex(int i) {
        // The search starts after i, so i = -1 searches from index 0. For example, with states {2,
        // 3, 1}, i = -1 skips 2 and 3 and returns 2, while i = 2 returns 3, the length.
        int i2 = i + 1;
        while (true) {
            int[] iArr = this.adStates;
            if (i2 >= iArr.length) {
                return i2;
            }
            int i3 = iArr[i2];
            if (i3 != 0) {
                if (i3 != 1) {
                    i2++;
                } else {
                    return i2;
                }
            } else {
                return i2;
            }
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // Needs the exact same class, so an instance of any other class, even one related by
        // inheritance, never compares equal.
        if (AdPlaybackState.class != obj.getClass()) return false;
        AdPlaybackState adPlaybackState = (AdPlaybackState) obj;
        // adUris is not compared; it is derived from adGroups, which is compared.
        if (this.adGroupCount == adPlaybackState.adGroupCount && this.firstGroupIndex == adPlaybackState.firstGroupIndex && Arrays.equals(this.adGroups, adPlaybackState.adGroups) && Arrays.equals(this.adStates, adPlaybackState.adStates) && Arrays.equals(this.adDurationsUs, adPlaybackState.adDurationsUs) && Arrays.equals(this.adIds, adPlaybackState.adIds) && Arrays.equals(this.adGroupData, adPlaybackState.adGroupData)) {
            return true;
        }
        return false;
    }

    public AdPlaybackState(int i, int i2, int[] iArr, MediaItem[] mediaItemArr, long[] jArr, String[] strArr, AdGroupMetadata[] adGroupMetadataArr) {
        // Only the state, item and metadata arrays are length-checked; the durations and ids
        // arrays are stored with whatever length they have.
        ContextProvider.checkArgument(iArr.length == mediaItemArr.length);
        ContextProvider.checkArgument(iArr.length == adGroupMetadataArr.length);
        this.adGroupCount = i;
        this.firstGroupIndex = i2;
        // The arrays are stored without copying, so later writes by the caller show through this
        // object and change its equals and hashCode.
        this.adStates = iArr;
        this.adGroups = mediaItemArr;
        this.adDurationsUs = jArr;
        this.adUris = new Uri[mediaItemArr.length];
        for (int i3 = 0; i3 < this.adUris.length; i3++) {
            MediaItem mediaItem = mediaItemArr[i3];
            // A non-null item must carry a non-null tag, or requireNonNull throws
            // NullPointerException during construction.
            this.adUris[i3] = mediaItem == null ? null : Objects.requireNonNull(mediaItem.tag).uri;
        }
        this.adIds = strArr;
        this.adGroupData = adGroupMetadataArr;
    }

    public final int hashCode() {
        int result = ((this.adGroupCount * 31) + this.firstGroupIndex) * 31;
        result = (Arrays.hashCode(this.adGroups) + result * 31) * 31;
        result = (Arrays.hashCode(this.adStates) + result) * 31;
        // The extra factor 961, which is 31 squared, is folded in before the hash of adIds is
        // added.
        result = (((Arrays.hashCode(this.adDurationsUs) + result) * 31) * 961 + Arrays.hashCode(this.adIds)) * 31;
        return (Arrays.hashCode(this.adGroupData) + result) * 31;
    }
}
