/*
 * Holds a layout anchor for a FlexboxLayoutManager: a position, a flex line index, a coordinate
 * and direction flags. reset clears the position and line to -1 and the coordinate to
 * Integer.MIN_VALUE, and derives layoutFromEnd from the manager's state.
 * assignCoordinateFromPadding reads layoutFromEnd, so it must run after reset or after
 * layoutFromEnd is set.
 */
package unnamed;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class AnchorInfo {

    public final FlexboxLayoutManager layoutManager;

    public int position;
    public int flexLinePosition;
    public int coordinate;
    public int perpendicularCoordinate;
    public boolean layoutFromEnd;
    public boolean valid;
    public boolean assignedFromSavedState;

    public AnchorInfo(FlexboxLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        this.perpendicularCoordinate = 0;
    }

    /**
     * Resets the anchor information
     */
    public static void reset(AnchorInfo anchorInfo) {
        anchorInfo.position = -1;
        anchorInfo.flexLinePosition = -1;
        anchorInfo.coordinate = Integer.MIN_VALUE;
        anchorInfo.valid = false;
        anchorInfo.assignedFromSavedState = false;
        final FlexboxLayoutManager l = anchorInfo.layoutManager;
        // With l.ả() true and a̓ of 0, layoutFromEnd is true only when a̒ is 1. With l.ả() false,
        // it needs a̒ of 3. Any nonzero a̓ ignores a̒: 2 gives true, and 1 or 3 give false.
        if (l.ả()) {
            final int flexDirection = l.a̓;
            if (flexDirection == 0) {
                anchorInfo.layoutFromEnd = l.a̒ == 1;
            } else {
                anchorInfo.layoutFromEnd = flexDirection == 2;
            }
        } else {
            final int flexDirection = l.a̓;
            if (flexDirection == 0) {
                anchorInfo.layoutFromEnd = l.a̒ == 3;
            } else {
                anchorInfo.layoutFromEnd = flexDirection == 2;
            }
        }
    }

    public static void assignCoordinateFromPadding(AnchorInfo anchorInfo) {
        final FlexboxLayoutManager l = anchorInfo.layoutManager;
        // The start-side coordinate is a̐ minus a̞.ǎ() only when l.ả() is false and l.a̖ is set,
        // and plain a̞.ǎ() otherwise. The end side always uses a̞.ä().
        if (!l.ả() && l.a̖) {
            anchorInfo.coordinate = anchorInfo.layoutFromEnd ? l.a̞.ä() :
                    l.a̐ - l.a̞.ǎ();
        } else {
            anchorInfo.coordinate = anchorInfo.layoutFromEnd ? l.a̞.ä() :
                    l.a̞.ǎ();
        }
    }

    @Override
    public String toString() {
        return "AnchorInfo{" +
                "mPosition=" + position +
                ", mFlexLinePosition=" + flexLinePosition +
                ", mCoordinate=" + coordinate +
                ", mPerpendicularCoordinate=" + perpendicularCoordinate +
                ", mLayoutFromEnd=" + layoutFromEnd +
                ", mValid=" + valid +
                ", mAssignedFromSavedState=" + assignedFromSavedState +
                '}';
    }
}
