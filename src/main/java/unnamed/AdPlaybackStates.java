/*
 * Holds an array of AdPlaybackState groups together with its length, a shared empty instance NONE,
 * and a placeholder group EMPTY_GROUP. The static block builds EMPTY_GROUP from a group with count
 * -1. It copies that group's empty arrays, padding states with 0 and durations with
 * -9223372036854775807L up to a length of at least zero. It then re-creates the group with count
 * 0, keeping firstGroupIndex at -1. getAdGroup maps any negative index to the placeholder and
 * otherwise indexes the array directly.
 */
package unnamed;

import java.util.Arrays;

public final class AdPlaybackStates {
    public final int adGroupCount;
    public final AdPlaybackState[] adGroups;
    // Group returned for negative indices.
    public static final AdPlaybackState EMPTY_GROUP;
    public static final AdPlaybackStates NONE = new AdPlaybackStates(new AdPlaybackState[0]);

    static {
        AdPlaybackState empty = new AdPlaybackState(-1, -1, new int[0], new MediaItem[0], new long[0], new String[0], new AdGroupMetadata[0]);
        int[] states = empty.adStates;
        int stateCount = states.length;
        // The source arrays are empty, so max(0, 0) keeps the length at zero and the fill below
        // writes nothing; the same holds for the durations.
        int newStateCount = Math.max(0, stateCount);
        int[] copiedStates = Arrays.copyOf(states, newStateCount);
        Arrays.fill(copiedStates, stateCount, newStateCount, 0);
        long[] durations = empty.adDurationsUs;
        int durationCount = durations.length;
        int newDurationCount = Math.max(0, durationCount);
        long[] copiedDurations = Arrays.copyOf(durations, newDurationCount);
        Arrays.fill(copiedDurations, durationCount, newDurationCount, -9223372036854775807L);
        MediaItem[] items = Arrays.copyOf(empty.adGroups, 0);
        String[] ids = Arrays.copyOf(empty.adIds, 0);
        AdGroupMetadata[] data = empty.adGroupData;
        AdGroupMetadata[] copiedData = Arrays.copyOf(data, Math.max(0, data.length));
        // Takes firstGroupIndex -1 from the source but sets the group count to 0.
        EMPTY_GROUP = new AdPlaybackState(0, empty.firstGroupIndex, copiedStates, items, copiedDurations, ids, copiedData);
        Bootstrap.check(1);
        Bootstrap.check(2);
        Bootstrap.check(3);
        Bootstrap.check(4);
    }

    public final AdPlaybackState getAdGroup(int i) {
        // An index at or past adGroupCount throws ArrayIndexOutOfBoundsException.
        return i < 0 ? EMPTY_GROUP : this.adGroups[i];
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (AdPlaybackStates.class != obj.getClass()) return false;
        AdPlaybackStates adPlaybackStates = (AdPlaybackStates) obj;
        if (this.adGroupCount == adPlaybackStates.adGroupCount && Arrays.equals(this.adGroups, adPlaybackStates.adGroups)) {
            return true;
        }
        return false;
    }

    public AdPlaybackStates(AdPlaybackState[] adPlaybackStateArr) {
        this.adGroupCount = adPlaybackStateArr.length;
        // The caller's array is kept as is, not copied, so adGroupCount is fixed at its length
        // when constructed.
        this.adGroups = adPlaybackStateArr;
    }

    public final int hashCode() {
        // The first term depends only on adGroupCount and a fixed constant, so the hash varies
        // only with the count and the groups.
        int result = (((this.adGroupCount * 961) * 31) + (int) -9223372036854775807L) * 961;
        return Arrays.hashCode(this.adGroups) + result;
    }

    public final String toString() {
        return TextUtil.concat("AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[", "])");
    }
}
