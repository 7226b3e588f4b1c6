package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list item holders of the selectable and card lists.
 */
public abstract class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
