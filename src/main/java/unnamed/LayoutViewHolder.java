/*
 * Item holder built either around an existing view or by inflating a layout resource id into the
 * given parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class LayoutViewHolder extends ItemHolder2 {
    public LayoutViewHolder(ViewGroup viewGroup, int i) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false));
    }

    public LayoutViewHolder(View view) {
        super(view);
    }
}
