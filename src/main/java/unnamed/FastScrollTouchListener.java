/*
 * Touch listener that routes both intercept and touch events to
 * FastScrollRecyclerView.onItemTouchEvent for the held view.
 */
package unnamed;

import android.view.MotionEvent;

import com.pelvefen.music.widget.fastscroll.FastScrollRecyclerView;

public final class FastScrollTouchListener implements ListItemTouchListener
{
    public final FastScrollRecyclerView recyclerView;

    public FastScrollTouchListener(final FastScrollRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onTouchEvent(final MotionEvent motionEvent) {
        FastScrollRecyclerView.onItemTouchEvent(this.recyclerView, motionEvent);
    }

    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        // Only the intercept path returns the handler's result, so the gesture is claimed exactly
        // when onItemTouchEvent answers true; onTouchEvent drops that result.
        return FastScrollRecyclerView.onItemTouchEvent(this.recyclerView, motionEvent);
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(final boolean b) {
    }
}
