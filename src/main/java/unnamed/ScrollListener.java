package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.fragments.search.SearchFragment;
import com.pelvefen.music.widget.OtoAppBarLayout;

/**
 * The type fixes the target's class: 0 BaseSongListFragment, 1 FastScroller, 2 OtoAppBarLayout, 3
 * SearchFragment. A mismatched target throws ClassCastException.
 */
public final class ScrollListener extends RecyclerViewScrollListener {

    public final Object target;
    public final int type;

    public ScrollListener(int i, Object obj) {
        type = i;
        target = obj;
    }

    @Override
    public void onScrollStateChanged(int i) {
        switch (type) {
            case 3:
                // 1: the user started dragging the list
                if (i == 1) {
                    ((SearchFragment) target).onListDragged();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (type) {

            case 0:
                BaseSongListFragment baseSongListFragment = (BaseSongListFragment) target;
                boolean z = true;
                // The FAB hides only on downward scroll (dy > 0). Upward or zero scroll shows it.
                if (dy > 0) {
                    z = false;
                }
                baseSongListFragment.getMainViewModel().setFabVisible(z);
                return;

            case 1:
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

            case 2:
                OtoAppBarLayout otoAppBarLayout = (OtoAppBarLayout) target;
                // The dy values add up, so scrollOffset is the running total since this listener
                // was attached.
                otoAppBarLayout.scrollOffset += dy;
                otoAppBarLayout.updateOffset();
                return;

            default:
        }
    }
}
