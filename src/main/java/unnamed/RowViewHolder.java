/*
 * Row holder built from a binding whose primary object is the row's LinearLayout root view.
 */
package unnamed;

import android.widget.LinearLayout;

public final class RowViewHolder extends ItemHolder2 {
    public final RequestHolder binding;

    public RowViewHolder(RequestHolder binding) {
        super((LinearLayout) binding.primary);
        this.binding = binding;
    }
}
