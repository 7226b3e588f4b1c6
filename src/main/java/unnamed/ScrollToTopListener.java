/*
 * Shows the scroll-to-top view while the list can still scroll upward, and makes it invisible once
 * the list is at the top, so it keeps its layout space.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToTopListener extends RecyclerViewScrollListener {
    public final RecyclerView recyclerView;
    public final View scrollToTopView;

    public ScrollToTopListener(final RecyclerView recyclerView, final View scrollToTopView) {
        this.recyclerView = recyclerView;
        this.scrollToTopView = scrollToTopView;
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int n, final int n2) {
        // The check uses the stored RecyclerView rather than the callback argument; a direction of
        // -1 asks whether content lies above.
        if (!this.recyclerView.canScrollVertically(-1)) {
            this.scrollToTopView.setVisibility(4);
        }
        else {
            this.scrollToTopView.setVisibility(0);
        }
    }
}
