/*
 * Immutable selection of tracks from one IndexedSource. The constructor takes the keys at the
 * given indices from the source's tracks and sorts them with ValueComparator(1). It then finds
 * each sorted key's position in the source by identity, so trackIndices follows the sorted order,
 * not the order passed in. equals compares the source and those indices, and hashCode is computed
 * lazily and kept in cachedHash. dispatchTimeRanges is a separate static helper that hands
 * TimeRange values to builders in a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class TrackSelection {
    public int cachedHash;
    public final IndexedSource trackGroup;
    public final int length;
    public final SelectionKey[] tracks;
    public final int[] trackIndices;

    public static void dispatchTimeRanges(ArrayList arrayList, long[] jArr) {
        long j = 0;
        for (long j2 : jArr) {
            // Sums every entry of jArr first; for example, {10, 20} gives 30.
            j += j2;
        }
        for (int i = 0; i < arrayList.size(); i++) {
            CollectionBuilder collectionBuilder = (ImmutableListBuilder) arrayList.get(i);
            if (collectionBuilder != null) {
                // Builder i gets TimeRange(total, jArr[i]), so with {10, 20} builder 0 gets (30,
                // 10). Null entries are skipped, and jArr needs at least as many entries as the
                // list.
                collectionBuilder.addCopy(new TimeRange(j, jArr[i]));
            }
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(getClass() == obj.getClass())) {
            return false;
        }
        TrackSelection trackSelection = (TrackSelection) obj;
        if (this.trackGroup.equals(trackSelection.trackGroup) && Arrays.equals(this.trackIndices, trackSelection.trackIndices)) {
            return true;
        }
        return false;
    }
    public final int hashCode() {
        // Zero means not yet computed, so a hash that really is 0 is recomputed on each call.
        if (this.cachedHash == 0) {
            this.cachedHash = Arrays.hashCode(this.trackIndices) + (System.identityHashCode(this.trackGroup) * 31);
        }
        return this.cachedHash;
    }

    public TrackSelection(IndexedSource indexedSource, int[] iArr) {
        ContextProvider.checkState(iArr.length > 0);
        // Calling getClass() here makes a null source fail with NullPointerException before any
        // field is set.
        indexedSource.getClass();
        SelectionKey[] selectionKeyArr = indexedSource.tracks;
        this.trackGroup = indexedSource;
        int length = iArr.length;
        this.length = length;
        SelectionKey[] selectionKeys = new SelectionKey[length];
        this.tracks = selectionKeys;
        for (int i = 0; i < iArr.length; i++) {
            // An index outside the source's tracks throws ArrayIndexOutOfBoundsException.
            this.tracks[i] = selectionKeyArr[iArr[i]];
        }
        // Sorting reorders tracks, so the source positions are found again from the keys below
        // rather than copied from iArr.
        Arrays.sort(this.tracks, new ValueComparator(1));
        this.trackIndices = new int[this.length];
        int i2 = 0;
        while (true) {
            int i3 = this.length;
            if (i2 < i3) {
                int[] iArr2 = this.trackIndices;
                SelectionKey selectionKey = this.tracks[i2];
                int i4 = 0;
                while (true) {
                    if (i4 >= selectionKeyArr.length) {
                        i4 = -1;
                        break;
                    } else if (selectionKey == selectionKeyArr[i4]) {
                        break;
                    } else {
                        i4++;
                    }
                }
                iArr2[i2] = i4;
                i2++;
            } else {
                long[] values = new long[i3];
                return;
            }
        }
    }
}
