/*
 * Forwards RecyclerView scroll events to one target whose role depends on type. Type 3 reacts to
 * the start of a drag, type 0 shows or hides the floating action button by scroll direction, and
 * type 2 adds vertical scroll distance to an app bar's offset. Any other type ignores both
 * callbacks.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.fragments.search.SearchFragment;
import com.pelvefen.music.widget.OtoAppBarLayout;

/**
 * The type fixes the target's class: 0 BaseSongListFragment, 2 OtoAppBarLayout, 3 SearchFragment (type
 * 1, RecyclerView's FastScroller, stands in FastScrollerScrollListener). A mismatched target throws
 * ClassCastException.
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
                // Only a downward scroll (dy > 0) hides the button. Scrolling up, or a call with
                // dy 0 such as after a layout pass, shows it.
                if (dy > 0) {
                    z = false;
                }
                baseSongListFragment.getMainViewModel().setFabVisible(z);
                return;

            case 2:
                OtoAppBarLayout otoAppBarLayout = (OtoAppBarLayout) target;
                // The offset accumulates every dy with no limit applied here; for example, 30 then
                // -10 leaves it 20 above its previous value before updateOffset applies it.
                otoAppBarLayout.scrollOffset += dy;
                otoAppBarLayout.updateOffset();
                return;

            default:
        }
    }
}
