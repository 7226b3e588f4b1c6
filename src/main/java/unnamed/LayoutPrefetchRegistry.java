/*
 * Collects prefetch requests as (layout position, pixel distance) pairs in one flat int array that
 * grows as needed. collectPrefetchPositions clears the registry and passes it to the view's gap
 * worker. It then raises the worker's recorded maximum when this pass collected more pairs.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.au300;

import java.util.Arrays;

public final class LayoutPrefetchRegistry {
    public int count;
    public int[] prefetchArray;
    public int prefetchDx;
    public int prefetchDy;

    public final void addPosition(int layoutPosition, int pixelDistance) {
        if (layoutPosition < 0) {
            throw new IllegalArgumentException("Layout positions must be non-negative");
        }
        if (pixelDistance < 0) {
            throw new IllegalArgumentException("Pixel distance must be non-negative");
        }
        // Pair n lives at indexes 2n and 2n+1. Storage starts at 4 ints (two pairs) and, when
        // full, grows to count*4 ints: with count 2 the next write at index 4 finds length 4, and
        // the array becomes 8 long.
        int storagePosition = this.count * 2;
        int[] iArr = this.prefetchArray;
        if (iArr == null) {
            iArr = new int[4];
            this.prefetchArray = iArr;
            Arrays.fill(iArr, -1);
        } else if (storagePosition >= iArr.length) {
            int[] oldArray = iArr;
            iArr = new int[this.count * 4];
            System.arraycopy(oldArray, 0, iArr, 0, oldArray.length);
            this.prefetchArray = iArr;
        }
        iArr[storagePosition] = layoutPosition;
        iArr[storagePosition + 1] = pixelDistance;
        this.count++;
    }

    public final void collectPrefetchPositions(RecyclerView view, boolean nested) {
        // The count reset and the -1 fill happen before any early return, so a skipped pass leaves
        // an empty registry.
        this.count = 0;
        int[] data = this.prefetchArray;
        if (data != null) {
            Arrays.fill(data, -1);
        }
        au300 gapWorker = view.a̐;
        if (view.ȁ == null || gapWorker == null || !gapWorker.a̋) {
            return;
        }
        if (!nested) {
            if (!view.a̭()) {
                view.a̐.a̒(this.prefetchDx, this.prefetchDy, view.a̻, this);
            }
        } else if (!view.ȧ.ả()) {
            gapWorker.a̓(view.ȁ.ā(), this);
        }
        int totalPrefetchItems = this.count;
        if (totalPrefetchItems > gapWorker.ǎ) {
            gapWorker.ǎ = totalPrefetchItems;
            gapWorker.a̍ = nested;
            view.a̅.a̍();
        }
    }
}
