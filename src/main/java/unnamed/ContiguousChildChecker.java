/*
 * Inspects the children currently attached to a LinearLayoutManager to decide whether a layout
 * transition is running while they are not tiled end to end. hasContiguousChildren collects each
 * child's margin-inclusive span along the layout axis, sorts the spans and tests them for gaps;
 * hasTransitioningChild then walks each child's subtree for an active LayoutTransition.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.lang.reflect.Array;
import java.util.Arrays;

public final class ContiguousChildChecker {
    public final LinearLayoutManager layoutManager;
    /**
     * Zero-margin fallback for children whose layout params carry no margins; the shown code only
     * reads it.
     */
    public static final ViewGroup.MarginLayoutParams defaultMargins = new ViewGroup.MarginLayoutParams(-1, -1);

    static {
        defaultMargins.setMargins(0, 0, 0, 0);
    }

    public ContiguousChildChecker(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    // Returns true if any LayoutTransition anywhere in the view subtree is actively
    // animating a layout change.
    public static boolean hasTransitioningChild(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (hasTransitioningChild(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    // Returns true when the children are not laid out end to end (or there is at most one)
    // and a layout transition is running somewhere inside them.
    public final boolean hasContiguousChildren() {
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        int childCount = linearLayoutManager.getChildCount();
        notContiguous:
        {
            if (childCount != 0) {
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, so spans use left and right;
                // otherwise top and bottom.
                boolean isHorizontal = linearLayoutManager.getOrientation() == 0;
                // Each row holds a child's start and end widened by its margins; a child at left
                // 10, right 60 with margins 5 gives [5, 65].
                int[][] rects = (int[][]) Array.newInstance(Integer.TYPE, new int[]{childCount, 2});
                for (int i = 0; i < childCount; i++) {
                    View childAt = linearLayoutManager.getChildAt(i);
                    if (childAt == null) {
                        throw new IllegalStateException("null view contained in the view hierarchy");
                    }
                    ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : defaultMargins;
                    rects[i][0] = isHorizontal ? childAt.getLeft() - marginLayoutParams.leftMargin : childAt.getTop() - marginLayoutParams.topMargin;
                    rects[i][1] = isHorizontal ? childAt.getRight() + marginLayoutParams.rightMargin : childAt.getBottom() + marginLayoutParams.bottomMargin;
                }
                Arrays.sort(rects, new Comparator2(9));
                // Any gap or overlap between neighbours, such as one span ending at 65 and the
                // next starting at 70, marks the children as not contiguous.
                for (int i2 = 1; i2 < childCount; i2++) {
                    if (rects[i2 - 1][1] != rects[i2][0]) {
                        break notContiguous;
                    }
                }
                int[] firstRect = rects[0];
                int firstSize = firstRect[1] - firstRect[0];
                // The run must start at or before 0 and end no earlier than the first child's
                // size; spans [-20, 40] and [40, 100] pass, since -20 ≤ 0 and 100 ≥ 60.
                if (firstRect[0] > 0 || rects[childCount - 1][1] < firstSize) {
                    break notContiguous;
                }
            }
            // Contiguous layouts of two or more children return false without scanning for
            // transitions.
            if (linearLayoutManager.getChildCount() > 1) {
                return false;
            }
        }
        int childCount2 = linearLayoutManager.getChildCount();
        for (int i4 = 0; i4 < childCount2; i4++) {
            if (hasTransitioningChild(linearLayoutManager.getChildAt(i4))) {
                return true;
            }
        }
        return false;
    }

}
