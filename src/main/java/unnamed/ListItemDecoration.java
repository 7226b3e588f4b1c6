package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list decoration: the library's RecyclerView.ItemDecoration, drawn through its two-argument onDraw.
 */
public abstract class ListItemDecoration extends RecyclerView.ItemDecoration {
}
