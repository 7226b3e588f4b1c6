package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list adapters: a RecyclerView adapter over the app's item holders.
 */
public abstract class ItemSource extends RecyclerView.Adapter<ItemHolder2> {
}
