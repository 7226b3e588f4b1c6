package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The library's scroll listener, whose scroll-state change the subclasses take without the list:
 * the library's callback hands on only the new state.
 */
public abstract class RecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        onScrollStateChanged(newState);
    }

    public void onScrollStateChanged(int newState) {
    }
}
