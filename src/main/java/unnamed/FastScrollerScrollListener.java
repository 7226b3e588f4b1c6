package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Type 1 of ScrollListener, moved out unchanged: RecyclerView's FastScroller scroll listener (a
 * library copy over the copied FastScroller); nothing creates it.
 */
public final class FastScrollerScrollListener extends RecyclerViewScrollListener {

    public final Object target;

    public FastScrollerScrollListener(Object obj) {
        target = obj;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        boolean z;
        FastScroller fastScroller = (FastScroller) target;
        int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
        int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        int i3 = fastScroller.minimumRange;
        int computeVerticalScrollRange = fastScroller.recyclerView.computeVerticalScrollRange();
        int i4 = fastScroller.viewHeight;
        // A bar shows only when content exceeds the view and the view is at least
        // minimumRange long. The range is therefore positive in the divisions below.
        fastScroller.verticalVisible = computeVerticalScrollRange - i4 > 0 && i4 >= i3;
        int computeHorizontalScrollRange = fastScroller.recyclerView.computeHorizontalScrollRange();
        int i5 = fastScroller.viewWidth;
        z = computeHorizontalScrollRange - i5 > 0 && i5 >= i3;
        fastScroller.horizontalVisible = z;
        boolean z2 = fastScroller.verticalVisible;
        if (z2 || z) {
            if (z2) {
                float f = i4;
                // Example: height 1000, range 4000, offset 0 gives an offset of 500 * 1000
                // / 4000 = 125 and a thumb of min(1000, 250) = 250.
                fastScroller.verticalThumbCenterY = (int) (((computeVerticalScrollOffset + (f / 2.0f)) * f) / computeVerticalScrollRange);
                fastScroller.verticalThumbHeight = Math.min(i4, (i4 * i4) / computeVerticalScrollRange);
            }
            if (fastScroller.horizontalVisible) {
                float f2 = i5;
                fastScroller.horizontalThumbCenterX = (int) (((computeHorizontalScrollOffset + (f2 / 2.0f)) * f2) / computeHorizontalScrollRange);
                fastScroller.horizontalThumbWidth = Math.min(i5, (i5 * i5) / computeHorizontalScrollRange);
            }
            int i6 = fastScroller.state;
            // States 0 and 1 move to 1. Any other state is left as it is.
            if (i6 == 0 || i6 == 1) {
                fastScroller.setState(1);
                return;
            }
            return;
        } else if (fastScroller.state != 0) {
            fastScroller.setState(0);
            return;
        } else {
            return;
        }
    }
}
