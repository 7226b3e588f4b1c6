package unnamed;

import android.view.View;

/**
 * Forwards a click to the adapter owner's onSectionClick, with the index fixed at construction.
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
        this.owner.owner.onSectionClick(i);
    }
}
