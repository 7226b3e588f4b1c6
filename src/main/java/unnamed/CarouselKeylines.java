/*
 * Builds one carousel's keyline set from an item arrangement, meaning the counts and sizes of its
 * large, medium and small items. Positions are chained, so each group's centre is worked out from
 * where the group before it ended, and the calls must run in this order. Both layouts open and
 * close with an extra-small keyline half its size outside the space: at minus half, and at
 * availableSpace plus half. Each smaller keyline's mask is computed from its size, the large size
 * and the margins.
 */
package unnamed;

import android.content.Context;
import com.pelvefen.music.R;

/**
 * Material carousel's keyline layout (its CarouselStrategyHelper), moved out of ProfileUtils: a
 * copy that reads the library's lost internals and stays out of the build.
 */
public final class CarouselKeylines {
    // Lays out the keylines for the carousel; alignment 1 centers the large items between the smaller ones.
    public static KeylineSet buildKeylines(Context context, float childMargins, int availableSpace, ItemArrangement arrangement, int alignment) {
        if (alignment == 1) {
            // The extra-small size is the dimension plus the margins, capped so it never exceeds
            // the large item size.
            float extraSmallSize = Math.min(context.getResources().getDimension(R.dimen.a1p) + childMargins, arrangement.largeSize);
            float extraSmallHalf = extraSmallSize / 2.0F;
            float startAnchor = 0.0F - extraSmallHalf;
            float smallStartCenter = centerOffset(0.0F, arrangement.smallSize, arrangement.smallCount);
            // Only floor(smallCount / 2) small items come before the large run, and the rest go
            // after it. For example, 3 small items put 1 here and 2 at the end.
            float smallEnd = advancePosition(0.0F, stepOffset(smallStartCenter, arrangement.smallSize, (int) Math.floor(arrangement.smallCount / 2.0F)), arrangement.smallSize, arrangement.smallCount);
            float mediumStartCenter = centerOffset(smallEnd, arrangement.mediumSize, arrangement.mediumCount);
            float mediumEnd = advancePosition(smallEnd, stepOffset(mediumStartCenter, arrangement.mediumSize, (int) Math.floor(arrangement.mediumCount / 2.0F)), arrangement.mediumSize, arrangement.mediumCount);
            float largeSize = arrangement.largeSize;
            int largeCount = arrangement.largeCount;
            float largeCenter = centerOffset(mediumEnd, largeSize, largeCount);
            float largeEnd = advancePosition(mediumEnd, stepOffset(largeCenter, arrangement.largeSize, largeCount), arrangement.largeSize, largeCount);
            float mediumEndCenter = centerOffset(largeEnd, arrangement.mediumSize, arrangement.mediumCount);
            // The trailing medium half uses ceil, so an odd count places its extra item after the
            // large run. For example, mediumCount 3 gives 1 before and 2 after.
            float smallEndCenter = centerOffset(advancePosition(largeEnd, stepOffset(mediumEndCenter, arrangement.mediumSize, (int) Math.ceil(arrangement.mediumCount / 2.0F)), arrangement.mediumSize, arrangement.mediumCount),
                    arrangement.smallSize, arrangement.smallCount);
            float endAnchor = extraSmallHalf + availableSpace;
            float extraSmallMask = KeylineMath.maskPercentage(extraSmallSize, arrangement.largeSize, childMargins);
            float smallMask = KeylineMath.maskPercentage(arrangement.smallSize, arrangement.largeSize, childMargins);
            float mediumMask = KeylineMath.maskPercentage(arrangement.mediumSize, arrangement.largeSize, childMargins);
            KeylineSetBuilder builder = new KeylineSetBuilder(availableSpace, arrangement.largeSize);
            builder.addKeyline(startAnchor, extraSmallMask, extraSmallSize, false, true);
            int smallCount = arrangement.smallCount;
            // A group with zero items adds no keylines, so the builder never gets an empty range.
            if (smallCount > 0) {
                builder.addKeylineRange(smallStartCenter, smallMask, arrangement.smallSize, (int) Math.floor(smallCount / 2.0F), false);
            }
            int mediumCount = arrangement.mediumCount;
            if (mediumCount > 0) {
                builder.addKeylineRange(mediumStartCenter, mediumMask, arrangement.mediumSize, (int) Math.floor(mediumCount / 2.0F), false);
            }
            // The large run is the only range given mask 0, which leaves it unmasked.
            builder.addKeylineRange(largeCenter, 0.0F, arrangement.largeSize, arrangement.largeCount, true);
            int mediumCountEnd = arrangement.mediumCount;
            if (mediumCountEnd > 0) {
                // The ceil counts here pair with the floor counts above, so each side's halves add
                // up to the full count.
                builder.addKeylineRange(mediumEndCenter, mediumMask, arrangement.mediumSize, (int) Math.ceil(mediumCountEnd / 2.0F), false);
            }
            int smallCountEnd = arrangement.smallCount;
            if (smallCountEnd > 0) {
                builder.addKeylineRange(smallEndCenter, smallMask, arrangement.smallSize, (int) Math.ceil(smallCountEnd / 2.0F), false);
            }
            // The closing anchor mirrors the opening one across the available space.
            builder.addKeyline(endAnchor, extraSmallMask, extraSmallSize, false, true);
            return builder.build();
        }
        // Any alignment other than 1 puts every large item first, starting at 0, with the smaller
        // items only after it.
        float extraSmallSize = Math.min(context.getResources().getDimension(R.dimen.a1p) + childMargins, arrangement.largeSize);
        float extraSmallHalf = extraSmallSize / 2.0F;
        float largeSize = arrangement.largeSize;
        int largeCount = arrangement.largeCount;
        float largeCenter = centerOffset(0.0F, largeSize, largeCount);
        float largeEnd = advancePosition(0.0F, stepOffset(largeCenter, arrangement.largeSize, largeCount), arrangement.largeSize, largeCount);
        float mediumCenter = centerOffset(largeEnd, arrangement.mediumSize, arrangement.mediumCount);
        float smallCenter = centerOffset(advancePosition(largeEnd, mediumCenter, arrangement.mediumSize, arrangement.mediumCount), arrangement.smallSize, arrangement.smallCount);
        float endAnchor = extraSmallHalf + availableSpace;
        float extraSmallMask = KeylineMath.maskPercentage(extraSmallSize, arrangement.largeSize, childMargins);
        float smallMask = KeylineMath.maskPercentage(arrangement.smallSize, arrangement.largeSize, childMargins);
        float mediumMask = KeylineMath.maskPercentage(arrangement.mediumSize, arrangement.largeSize, childMargins);
        KeylineSetBuilder builder = new KeylineSetBuilder(availableSpace, arrangement.largeSize);
        builder.addKeyline(0.0F - extraSmallHalf, extraSmallMask, extraSmallSize, false, true);
        builder.addKeylineRange(largeCenter, 0.0F, arrangement.largeSize, arrangement.largeCount, true);
        // A single medium keyline is added here, however large mediumCount is.
        if (arrangement.mediumCount > 0) {
            builder.addKeyline(mediumCenter, mediumMask, arrangement.mediumSize, false, false);
        }
        int smallCount = arrangement.smallCount;
        if (smallCount > 0) {
            // Unlike the centred layout, all small items go at the end in one range.
            builder.addKeylineRange(smallCenter, smallMask, arrangement.smallSize, smallCount, false);
        }
        builder.addKeyline(endAnchor, extraSmallMask, extraSmallSize, false, true);
        return builder.build();
    }
}
