package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * Bounds use the same coordinates as the item views.
 */
public final class FlexLine {

    public int itemCount;
    public int mainSize;
    public int crossSize;
    public int mainEnd;
    public int mainStart;
    public float totalFlexGrow;
    public float totalFlexShrink;
    public int firstIndex;
    public int lastIndex;
    public int crossStart;
    public int crossEnd;
    public boolean hasCrossStretch;
    /**
     * Left and top start at MAX_VALUE and right and bottom at MIN_VALUE. This lets the first
     * expandBounds call replace them with that item's edges.
     */
    public boolean isLastLine;
    /**
     * The left position of this line including margins of this line's items.
     */
    public int left = Integer.MAX_VALUE;
    /**
     * The top position of this line including margins of this line's items.
     */
    public int top = Integer.MAX_VALUE;
    /**
     * The right position of this line including margins of this line's items.
     */
    public int right = Integer.MIN_VALUE;
    /**
     * The bottom position of this line including margins of this line's items.
     */
    public int bottom = Integer.MIN_VALUE;

    public final ArrayList items = new ArrayList();

    /**
     * Derived from mainEnd and mainStart, separate from the mainSize field.
     */
    public final int getMainSize() {
        return mainEnd - mainStart;
    }

    /**
     * Expands the bounds of this flex line with the bounds of the view and the margins of the
     * flex item, widened by the given offsets.
     */
    public final void expandBounds(View view, int decorationLengthMainAxis, int decorationLengthCrossAxis, int paddingAlongMainAxis, int paddingAlongCrossAxis) {
        FlexItem lp = (FlexItem) view.getLayoutParams();
        int leftEdge = view.getLeft() - lp.getLeftMargin();
        left = Math.min(left, leftEdge - decorationLengthMainAxis);
        int topEdge = view.getTop() - lp.getTopMargin();
        top = Math.min(top, topEdge - decorationLengthCrossAxis);
        int rightEdge = view.getRight() + lp.getRightMargin();
        right = Math.max(right, rightEdge + paddingAlongMainAxis);
        int bottomEdge = view.getBottom() + lp.getBottomMargin();
        bottom = Math.max(bottom, bottomEdge + paddingAlongCrossAxis);
    }
}
