/*
 * Holds a default keyline list plus two ordered sequences of lists used near the start and end of
 * scrolling, and chooses or blends the list for a scroll position. The constructor measures each
 * side's scroll range from the default list to that side's last list, then precomputes cumulative
 * interpolation steps. getKeylineAt turns a position inside a start or end region into progress,
 * findInterpolationIndices finds the two neighbouring lists, and the result either snaps to one of
 * them or is interpolated keyline by keyline. moveKeyline and createShiftedKeylines build new
 * lists through KeylineBuilder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KeylineState {
    public final KeylineList keylineList;
    public final List endKeylines;
    public final List startKeylines;
    /**
     * How far the last keyline moves between the default list and the last end list; it sizes the
     * end region in getKeylineAt.
     */
    public final float endScrollRange;
    public final float[] endInterpolation;
    public final float[] startInterpolation;
    public final float startScrollRange;

    public KeylineState(KeylineList keylineList, ArrayList startLists, ArrayList endLists) {
        this.keylineList = keylineList;
        this.startKeylines = Collections.unmodifiableList(startLists);
        this.endKeylines = Collections.unmodifiableList(endLists);
        // Both start and end lists must be non-empty. A default first keyline at 10 and a last
        // start list whose first keyline is at 60 give startScrollRange 50.
        this.startScrollRange = ((KeylineList)startLists.get(startLists.size() - 1)).getFirstKeyline().loc - keylineList.getFirstKeyline().loc;
        this.endScrollRange = keylineList.getLastKeyline().loc - ((KeylineList)endLists.get(endLists.size() - 1)).getLastKeyline().loc;
        this.startInterpolation = computeInterpolationSteps(this.startScrollRange, startLists, true);
        this.endInterpolation = computeInterpolationSteps(this.endScrollRange, endLists, false);
    }

    /**
     * Builds one cumulative progress value per list: entry 0 stays 0, each later entry adds the
     * move of the first (start side) or last (end side) keyline between neighbouring lists divided
     * by scrollRange, and the final entry is forced to 1 so full progress reaches the last list.
     * First locations 10, 30, 60 with range 50 give 0, 0.4, 1.0; a single list gives just 0.
     */
    public static float[] computeInterpolationSteps(float scrollRange, ArrayList keylineLists, boolean isStart) {
        int count = keylineLists.size();
        float[] steps = new float[count];
        for(int i = 1; i < count; ++i) {
            int previousIndex = i - 1;
            KeylineList previous = (KeylineList)keylineLists.get(previousIndex);
            KeylineList current = (KeylineList)keylineLists.get(i);
            float distance;
            if (isStart) {
                distance = current.getFirstKeyline().loc - previous.getFirstKeyline().loc;
            } else {
                distance = previous.getLastKeyline().loc - current.getLastKeyline().loc;
            }

            float step = distance / scrollRange;
            if (i == count - 1) {
                steps[i] = 1.0F;
            } else {
                steps[i] = steps[previousIndex] + step;
            }
        }

        return steps;
    }

    /**
     * Finds the first step at or above progress and returns three floats: progress mapped from the
     * lower to upper step range onto 0..1, then the lower and upper list indices. With steps 0,
     * 0.4, 1.0, progress 0.7 picks indices 1 and 2 and progress up to 0.4 picks 0 and 1.
     */
    public static float[] findInterpolationIndices(List keylineLists, float progress, float[] steps) {
        int count = keylineLists.size();
        int i = 1;
        float lower = steps[0];
        while(i < count) {
            float upper = steps[i];
            if (progress <= upper) {
                return new float[]{AnimationUtils2.mapRangeClamped(0.0F, 1.0F, lower, upper, progress), i - 1, i};
            }

            ++i;
            lower = upper;
        }

        // Progress above every step yields fraction 0 and index 0 for both ends, so callers get
        // the first list.
        return new float[]{0.0F, 0.0F, 0.0F};
    }

    /**
     * Moves the keyline at from to index to, then lays all keylines end to end starting at offset:
     * each is centred at offset plus half its size and offset grows by its size, so sizes 100 and
     * 50 from 0 land at 50 and 125. The focal-range test on the new index and the old focal flag
     * are both passed on.
     */
    public static KeylineList moveKeyline(KeylineList list, int from, int to, float offset, int focalRangeStart, int focalRangeEnd, int carouselMainAxisSize) {
        ArrayList<KeyLine> keylines = new ArrayList<>(list.keylines);
        KeyLine item = keylines.remove(from);
        keylines.add(to, item);
        KeylineBuilder keylineBuilder = new KeylineBuilder(carouselMainAxisSize, list.itemSize);

        for(int i = 0; i < keylines.size(); ++i) {
            KeyLine keyline = keylines.get(i);
            float keylineSize = keyline.size;
            boolean isFocalKeyline = i >= focalRangeStart && i <= focalRangeEnd;
            keylineBuilder.add(keylineSize / 2.0F + offset, keyline.mask, keylineSize, isFocalKeyline, keyline.focal, keyline.cutoff, 0.0F, 0.0F);
            offset += keyline.size;
        }

        return keylineBuilder.build();
    }

    /**
     * Shifts a list by offset toward the end when isStartShifted, otherwise toward the start;
     * anchorIndex here holds the list's lastFocalIndex.
     */
    public static KeylineList createShiftedKeylines(KeylineList list, float offset, int carouselMainAxisSize, boolean isStartShifted, float maxVisibleItems, ContainmentMode mode) {
        float itemSize = list.itemSize;
        List originalKeylines = list.keylines;
        int anchorIndex = list.lastFocalIndex;
        int firstFocalIndex = list.firstFocalIndex;
        ArrayList<KeyLine> newKeylines;
        KeylineBuilder keylineBuilder = new KeylineBuilder(carouselMainAxisSize, itemSize);

        switch (mode) {
            // Focal keylines keep place and size; the offset is taken from the non-focal ones in
            // equal shares and they are relaid from offset (start-shifted) or 0. With offset 20
            // and four keylines, two focal, the share is 10, so a 60-wide first non-focal keyline
            // becomes 50, centred at 45 when start-shifted. Its move becomes padding on the
            // shifted side; the other side gets sizeRemaining, which stays 0.
            case CONTAINED: {
                newKeylines = new ArrayList<>(originalKeylines);
                int focalCount = 0;
                for (KeyLine keyLine : (List<KeyLine>) originalKeylines) {
                    if (keyLine.focal) {
                        focalCount++;
                    }
                }
                float remainingShift = offset / (originalKeylines.size() - focalCount);
                float newShift = isStartShifted ? offset : 0.0F;
                float sizeRemaining = 0.0F;

                for (int i = 0; i < newKeylines.size(); i++) {
                    KeyLine keyline = newKeylines.get(i);
                    if (keyline.focal) {
                        keylineBuilder.add(keyline.unadjustedLoc, keyline.mask, keyline.size, false, true, keyline.cutoff, 0.0F, 0.0F);
                    } else {
                        boolean isFocal = i >= firstFocalIndex && i <= anchorIndex;
                        float newSize = keyline.size - remainingShift;
                        float mask = CarouselStrategy.maskSize(newSize, itemSize, maxVisibleItems);
                        float loc = (newSize / 2.0F) + newShift;
                        float newOffset = Math.abs(loc - keyline.unadjustedLoc);
                        float startPadding = isStartShifted ? newOffset : sizeRemaining;
                        float endPadding = isStartShifted ? sizeRemaining : newOffset;
                        keylineBuilder.add(loc, mask, newSize, isFocal, false, keyline.cutoff, startPadding, endPadding);
                        newShift += newSize;
                    }
                }
                break;
            }
            // Other modes keep sizes and move every keyline by offset, except a focal keyline at
            // index 0 when start-shifted or at the last index otherwise, which keeps its
            // unadjusted position.
            default: {
                newKeylines = new ArrayList<>(originalKeylines);
                int actualAnchorIndex = isStartShifted ? 0 : newKeylines.size() - 1;

                for (int i = 0; i < newKeylines.size(); i++) {
                    KeyLine keyline = newKeylines.get(i);
                    boolean isFocal = keyline.focal;
                    float unadjustedLoc = keyline.unadjustedLoc;
                    if (isFocal && i == actualAnchorIndex) {
                        keylineBuilder.add(unadjustedLoc, keyline.mask, keyline.size, false, true, keyline.cutoff, 0.0F, 0.0F);
                    } else {
                        float startPadding = isStartShifted ? offset : 0.0F;
                        float endPadding = isStartShifted ? 0.0F : offset;
                        boolean isContained = i >= firstFocalIndex && i <= anchorIndex;
                        float shiftedLoc = isStartShifted ? unadjustedLoc + offset : unadjustedLoc - offset;
                        float cutoff = 0.0F;
                        // Cutoff is how far the shifted keyline passes the edge it moves toward.
                        // With axis 400, size 100 and offset 40: start-shifted from 330 to 370
                        // reaches 420, cutoff 20; end-shifted from 60 to 20 begins at -30, stored
                        // as 30.
                        if (isStartShifted) {
                            cutoff = Math.max(0.0F, (keyline.size / 2.0F) + shiftedLoc - carouselMainAxisSize);
                        } else {
                            cutoff = Math.min(0.0F, shiftedLoc - (keyline.size / 2.0F));
                        }
                        float absCutoff = Math.abs(cutoff);
                        keylineBuilder.add(shiftedLoc, keyline.mask, keyline.size, isContained, isFocal, absCutoff, startPadding, endPadding);
                    }
                }
                break;
            }
        }

        return keylineBuilder.build();
    }

    public final KeylineList getEndKeyline() {
        List list = endKeylines;
        return (KeylineList)list.get(list.size() - 1);
    }

    /**
     * Between the start and end regions the default list is returned itself. A region grows by its
     * edge padding only when that padding equals its scroll range.
     */
    public final KeylineList getKeylineAt(float position, float startScrollPosition, float endScrollPosition, boolean snapToNearest) {
        float startScrollStart = startScrollPosition + startScrollRange;
        float endScrollStart = endScrollPosition - endScrollRange;
        float startPadding = getStartKeyline().getFirstFocalKeyline().startPadding;
        float endPadding = getEndKeyline().getLastFocalKeyline().endPadding;
        if (startScrollRange == startPadding) {
            startScrollStart += startPadding;
        }
        if (endScrollRange == endPadding) {
            endScrollStart -= endPadding;
        }
        List<KeylineList> keylines;
        float[] interpolation;
        float segment;
        // Near the start, progress runs from 1 at startScrollPosition down to 0 at
        // startScrollStart; near the end, from 0 at endScrollStart up to 1 at endScrollPosition.
        if (position < startScrollStart) {
            segment = AnimationUtils2.mapRangeClamped(1.0f, 0.0f, startScrollPosition, startScrollStart, position);
            keylines = startKeylines;
            interpolation = startInterpolation;
        } else if (position > endScrollStart) {
            segment = AnimationUtils2.mapRangeClamped(0.0f, 1.0f, endScrollStart, endScrollPosition, position);
            keylines = endKeylines;
            interpolation = endInterpolation;
        } else {
            return keylineList;
        }
        if (snapToNearest) {
            float[] indices = findInterpolationIndices(keylines, segment, interpolation);
            // Snapping takes the upper list once the fraction reaches 0.5, otherwise the lower
            // one.
            return indices[0] >= 0.5f ? keylines.get((int)indices[2]) : keylines.get((int)indices[1]);
        } else {
            float[] indices = findInterpolationIndices(keylines, segment, interpolation);
            KeylineList start = keylines.get((int)indices[1]);
            KeylineList end = keylines.get((int)indices[2]);
            float alpha = indices[0];
            float itemSize = start.itemSize;
            List<KeyLine> startList = start.keylines;
            if (itemSize != end.itemSize) {
                throw new IllegalArgumentException("Keylines being linearly interpolated must have the same item size.");
            }
            List<KeyLine> endList = end.keylines;
            if (startList.size() != endList.size()) {
                throw new IllegalArgumentException("Keylines being linearly interpolated must have the same number of keylines.");
            }
            ArrayList<KeyLine> newList = new ArrayList<>();
            for (int i = 0; i < startList.size(); i++) {
                KeyLine startKey = startList.get(i);
                KeyLine endKey = endList.get(i);
                // Only loc, unadjustedLoc, mask and size are blended; focal, cutoff and both
                // paddings are reset to false and 0.
                newList.add(new KeyLine(
                        AnimationUtils2.lerp(startKey.loc, endKey.loc, alpha),
                        AnimationUtils2.lerp(startKey.unadjustedLoc, endKey.unadjustedLoc, alpha),
                        AnimationUtils2.lerp(startKey.mask, endKey.mask, alpha),
                        AnimationUtils2.lerp(startKey.size, endKey.size, alpha),
                        false,
                        0.0f,
                        0.0f,
                        0.0f
                ));
            }
            int firstIndex = AnimationUtils2.lerpInt(start.firstFocalIndex, alpha, end.firstFocalIndex);
            int lastIndex = AnimationUtils2.lerpInt(start.lastFocalIndex, alpha, end.lastFocalIndex);
            // Focal indices are blended with lerpInt, while the anchor index is copied from the
            // start list.
            return new KeylineList(start.itemSize, newList, firstIndex, lastIndex, start.anchorIndex);
        }
    }


    /**
     * Last start list, the one startScrollRange is measured against and the source of the start
     * padding in getKeylineAt.
     */
    public final KeylineList getStartKeyline() {
        List list = startKeylines;
        return (KeylineList)list.get(list.size() - 1);
    }
}
