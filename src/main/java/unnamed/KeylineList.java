/*
 * Immutable ordered keylines for one item size, with an inclusive focal range and an anchor index;
 * the accessors return the ends of the whole list and of the focal range.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KeylineList {
    public final float itemSize;
    public final List keylines;
    public final int firstFocalIndex;
    public final int lastFocalIndex;
    public final int anchorIndex;
    public int zeroCutoffCount;

    public KeylineList(float f, ArrayList arrayList, int i, int i2, int i3) {
        this.itemSize = f;
        this.keylines = Collections.unmodifiableList(arrayList);
        this.firstFocalIndex = i;
        this.lastFocalIndex = i2;

        // Counts focal-range keylines whose cutoff is exactly zero, both ends inclusive; focal
        // indices 1 to 3 with cutoffs 0, 2, 0 give 2. The indices must be valid for the list.
        for(int i5 = i; i5 <= i2; ++i5) {
            if (((KeyLine)arrayList.get(i5)).cutoff == 0.0F) {
                ++zeroCutoffCount;
            }
        }

        this.anchorIndex = i3;
    }

    public final KeyLine getFirstFocalKeyline() {
        return (KeyLine)this.keylines.get(this.firstFocalIndex);
    }

    public final KeyLine getFirstKeyline() {
        return (KeyLine)this.keylines.get(0);
    }

    public final KeyLine getLastFocalKeyline() {
        return (KeyLine)this.keylines.get(this.lastFocalIndex);
    }

    public final KeyLine getLastKeyline() {
        List list = this.keylines;
        return (KeyLine)list.get(list.size() - 1);
    }
}
