/*
 * Builds carousel keyline states from an item's measured size and margins, using one of two
 * arrangements chosen by type. getKeylineState derives small, medium and large sizes and a range
 * of candidate counts, then asks KeylineState.create for a fit. It passes the result through
 * ProfileUtils.buildShapeDrawable. The fit's total keyline count is kept in keylineCount.
 * shouldRefreshKeylineState later compares that count with its argument and with a̪().
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.carousel.CarouselLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ArrangementStrategy extends CarouselStrategy {
    /**
     * 0 uses the doubled measured size with ascending large counts; any other value uses the
     * single measured size, descending large counts and trimming.
     */
    public final int type;
    /**
     * Sum of left, focal and right counts from the latest getKeylineState; it stays 0 until that
     * method first runs.
     */
    public int keylineCount;

    public ArrangementStrategy(int type) {
        this.type = type;
        this.keylineCount = 0;
    }

    public static final int[] ONE_KEYLINE = {1};
    public static final int[] HERO_KEYLINES = {0, 1};
    public static final int[] HERO_ONE_KEYLINE = {1};
    public static final int[] HERO_REVERSED_KEYLINES = {1, 0};

    @Override
    public final KeylineList getKeylineState(CarouselLayoutManager carouselLayoutManager, View view) {
        switch (type) {
            case 0: {
                // Space comes from ȃ, or from a̐ when aͬ() is true; the same aͬ() check below
                // swaps the margins and the measured dimension.
                int availableSpace = carouselLayoutManager.ȃ;
                if (carouselLayoutManager.aͬ()) {
                    availableSpace = carouselLayoutManager.a̐;
                }
                ViewGroup.MarginLayoutParams marginParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                float margins = marginParams.topMargin + marginParams.bottomMargin;
                // Here the width pairs with the top and bottom margins, and under aͬ() the height
                // pairs with the left and right margins; either is doubled.
                float measuredWidth = view.getMeasuredWidth() * 2;
                if (carouselLayoutManager.aͬ()) {
                    margins = marginParams.leftMargin + marginParams.rightMargin;
                    measuredWidth = view.getMeasuredHeight() * 2;
                }
                float smallSizeMin = this.minSmallSize + margins;
                float smallSizeMax = Math.max(this.maxSmallSize + margins, smallSizeMin);
                // largeSize never exceeds availableSpace, so for a positive largeSize
                // maxLargeCount is at least 1.
                float largeSize = Math.min(measuredWidth + margins, availableSpace);
                float smallSize = ParcelWriter.clamp(measuredWidth / 3.0f + margins, smallSizeMin + margins, smallSizeMax + margins);
                float mediumSize = (largeSize + smallSize) / 2.0f;
                int[] FOUR_LINES;
                // Below twice the minimum small size the small count drops to 0; exactly twice
                // still allows one, unlike the default branch's <= test.
                if (availableSpace < 2 * smallSizeMin) {
                    FOUR_LINES = new int[]{0};
                } else {
                    FOUR_LINES = ArrangementStrategy.ONE_KEYLINE;
                }
                // The lower bound reserves room for small items at their largest size and is
                // forced to at least 1; the upper bound rounds up, so space 1000 and large size
                // 400 give 3.
                int minLargeCount = (int) Math.max(1.0d, Math.floor((availableSpace - ProfileUtils.sum(ArrangementStrategy.ONE_KEYLINE) * smallSizeMax) / largeSize));
                int maxLargeCount = (int) Math.ceil(availableSpace / largeSize);
                int largeCountRange = maxLargeCount - minLargeCount;
                // The range is listed ascending: bounds of 2 and 3 give {2, 3}.
                int[] largeCounts = new int[largeCountRange + 1];
                for (int i = 0; i < largeCounts.length; i++) {
                    largeCounts[i] = minLargeCount + i;
                }
                // When a̟ equals 1 the small and medium arrays are reversed, and the flag is
                // passed on to buildShapeDrawable.
                int reversed = carouselLayoutManager.a̟ == 1 ? 1 : 0;
                int[] smallCounts = reversed != 0 ? CarouselStrategy.reverse(FOUR_LINES) : FOUR_LINES;
                int[] mediumCounts = ArrangementStrategy.HERO_KEYLINES;
                if (reversed != 0) {
                    mediumCounts = CarouselStrategy.reverse(mediumCounts);
                }
                KeylineState keylineState = KeylineState.create(availableSpace, smallSize, smallSizeMin, smallSizeMax, smallCounts, mediumSize, mediumCounts, largeSize, largeCounts);
                int total = keylineState.rightCount + keylineState.leftCount + keylineState.focalCount;
                this.keylineCount = total;
                // A fit needing more keylines than a̪() reports is rebuilt from the unreversed
                // arrays, and the flag passed on drops to 0.
                if (total > carouselLayoutManager.a̪()) {
                    keylineState = KeylineState.create(availableSpace, smallSize, smallSizeMin, smallSizeMax, FOUR_LINES, mediumSize, HERO_KEYLINES, largeSize, largeCounts);
                    reversed = 0;
                }
                return ProfileUtils.buildShapeDrawable(view.getContext(), margins, availableSpace, keylineState, reversed);
            }
            default: {
                int availableSpace = carouselLayoutManager.ȃ;
                if (carouselLayoutManager.aͬ()) {
                    availableSpace = carouselLayoutManager.a̐;
                }
                ViewGroup.MarginLayoutParams marginParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                float margins = marginParams.topMargin + marginParams.bottomMargin;
                // Unlike case 0, the height pairs with the top and bottom margins and is not
                // doubled; under aͬ() the width pairs with the left and right margins.
                float measuredHeight = view.getMeasuredHeight();
                if (carouselLayoutManager.aͬ()) {
                    margins = marginParams.leftMargin + marginParams.rightMargin;
                    measuredHeight = view.getMeasuredWidth();
                }
                float smallSizeMin = this.minSmallSize + margins;
                float smallSizeMax = Math.max(this.maxSmallSize + margins, smallSizeMin);
                float largeSize = Math.min(measuredHeight + margins, availableSpace);
                float smallSize = ParcelWriter.clamp(measuredHeight / 3.0f + margins, smallSizeMin + margins, smallSizeMax + margins);
                float mediumSize = (largeSize + smallSize) / 2.0f;
                float minSpaceForSmall = 2.0f * smallSizeMin;
                int[] FOUR_LINES;
                if (availableSpace <= minSpaceForSmall) {
                    FOUR_LINES = new int[]{0};
                } else {
                    FOUR_LINES = ArrangementStrategy.HERO_ONE_KEYLINE;
                }
                int[] mediumCounts;
                if (carouselLayoutManager.a̟ == 1) {
                    FOUR_LINES = CarouselStrategy.reverse(FOUR_LINES);
                    mediumCounts = CarouselStrategy.reverse(HERO_REVERSED_KEYLINES);
                } else {
                    mediumCounts = HERO_REVERSED_KEYLINES;
                }
                // The lower bound reserves space for the medium items and for the small items at
                // their largest size.
                int minLargeCount = (int) Math.max(1.0d, Math.floor((availableSpace - (ProfileUtils.sum(mediumCounts) * mediumSize) - (ProfileUtils.sum(FOUR_LINES) * smallSizeMax)) / largeSize));
                int maxLargeCount = (int) Math.ceil(availableSpace / largeSize);
                int rangeSize = (maxLargeCount - minLargeCount) + 1;
                int[] largeCounts = new int[rangeSize];
                // Counts run from the largest down: bounds of 1 and 3 give {3, 2, 1}.
                for (int i = 0; i < rangeSize; i++) {
                    largeCounts[i] = maxLargeCount - i;
                }
                KeylineState keylineState = KeylineState.create(availableSpace, smallSize, smallSizeMin, smallSizeMax, FOUR_LINES, mediumSize, mediumCounts, largeSize, largeCounts);
                int rightCount = keylineState.rightCount;
                this.keylineCount = keylineState.leftCount + keylineState.focalCount + rightCount;
                int currentKeylineCount = carouselLayoutManager.a̪();
                // z records whether trimming can change any count at all.
                int excess = keylineState.leftCount + keylineState.focalCount + rightCount - currentKeylineCount;
                boolean z = excess > 0 && (keylineState.leftCount > 0 || keylineState.focalCount > 1);
                // Left keylines go first, then focal ones down to 1; rightCount is never trimmed.
                // Left 1, focal 3, right 1 with a̪() of 3 gives excess 2 and ends at left 0, focal
                // 2.
                while (excess > 0) {
                    int leftCount = keylineState.leftCount;
                    if (leftCount > 0) {
                        keylineState.leftCount = leftCount - 1;
                    } else {
                        int focalCount = keylineState.focalCount;
                        if (focalCount > 1) {
                            keylineState.focalCount = focalCount - 1;
                        }
                    }
                    excess--;
                }
                // If trimming left no left or focal keylines and the space exceeds two minimum
                // small sizes, one left keyline is put back.
                if (keylineState.focalCount == 0 && keylineState.leftCount == 0 && availableSpace > minSpaceForSmall) {
                    keylineState.leftCount = 1;
                    z = true;
                }
                if (z) {
                    // The trimmed left, focal and right counts become the single-element small,
                    // medium and large count arrays.
                    keylineState = KeylineState.create(availableSpace, smallSize, smallSizeMin, smallSizeMax, new int[]{keylineState.leftCount}, mediumSize, new int[]{keylineState.focalCount}, largeSize, new int[]{rightCount});
                }
                // Unlike case 0, a̟ itself is passed on, with no reset after trimming.
                return ProfileUtils.buildShapeDrawable(view.getContext(), margins, availableSpace, keylineState, carouselLayoutManager.a̟);
            }
        }
    }

    /**
     * Returns true when i and a̪() fall on opposite sides of keylineCount. For example, with
     * keylineCount 4, i of 3 and a̪() of 5 give true. Case 0 can only return true when a̟ equals
     * 1.
     */
    @Override
    public final boolean shouldRefreshKeylineState(CarouselLayoutManager carouselLayoutManager, int i) {
        switch (type) {
            case 0:
                if (carouselLayoutManager.a̟ != 1) {
                    return false;
                }
                return (i < this.keylineCount && carouselLayoutManager.a̪() >= this.keylineCount) || (i >= this.keylineCount && carouselLayoutManager.a̪() < this.keylineCount);
            default:
                return (i < this.keylineCount && carouselLayoutManager.a̪() >= this.keylineCount) || (i >= this.keylineCount && carouselLayoutManager.a̪() < this.keylineCount);
        }
    }
}
