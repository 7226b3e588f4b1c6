package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list inside a pager: one page per item, laid out side by side.
 */
public class PagerRecyclerView extends RecyclerView {
    public PagerRecyclerView(Context context) {
        super(context);
    }
}
