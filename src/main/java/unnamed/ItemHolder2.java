package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list item holders.
 */
public abstract class ItemHolder2 extends RecyclerView.ViewHolder {
    public ItemHolder2(View itemView) {
        super(itemView);
    }
}
