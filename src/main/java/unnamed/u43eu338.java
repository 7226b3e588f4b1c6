package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list item holder that the queue, AutoEq and thumbnail adapters extend: RecyclerView's
 * ViewHolder under the name its subclasses use.
 */
public abstract class u43eu338 extends RecyclerView.ViewHolder {
    public u43eu338(View itemView) {
        super(itemView);
    }
}
