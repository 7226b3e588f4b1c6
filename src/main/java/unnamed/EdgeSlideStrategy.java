/*
 * Computes how far a view must move to leave through one edge and animates that move; edge picks
 * the axis, the margin added and the sign of the translation.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class EdgeSlideStrategy extends ArtworkUtils {
    public final int edge;

    public EdgeSlideStrategy(int i) {
        this.edge = i;
    }

    /**
     * Adds the margin on the exit side to the measured size: edge 1 with width 200 and left margin
     * 16 gives 216.
     */
    @Override
    public final int getViewSize(View view, ViewGroup.MarginLayoutParams marginLayoutParams) {
        int measuredSize;
        int margin;
        switch (edge) {
            case 0:
                measuredSize = view.getMeasuredHeight();
                margin = marginLayoutParams.bottomMargin;
                break;
            case 1:
                measuredSize = view.getMeasuredWidth();
                margin = marginLayoutParams.leftMargin;
                break;
            default:
                measuredSize = view.getMeasuredWidth();
                margin = marginLayoutParams.rightMargin;
                break;
        }
        return measuredSize + margin;
    }

    @Override
    public final int getSlideDirection() {
        switch (edge) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Edge 0 moves along Y, edge 1 negates the distance to move left, and other values move right.
     */
    @Override
    public final ViewPropertyAnimator animateSlide(View view, int i) {
        switch (edge) {
            case 0:
                return view.animate().translationY(i);
            case 1:
                return view.animate().translationX(-i);
            default:
                return view.animate().translationX(i);
        }
    }
}
