package unnamed;

import android.view.View;

/**
 * Forwards a click to the adapter fragment's navigate, with the index fixed at construction.
 */
public final class IndexClickListener implements View.OnClickListener {
    public final HomeAdapter owner;
    public final int index;

    public IndexClickListener(HomeAdapter homeAdapter, int i) {
        this.owner = homeAdapter;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        this.owner.getFragment().navigate(i);
    }
}
