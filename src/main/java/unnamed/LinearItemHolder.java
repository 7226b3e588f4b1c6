/*
 * Holder for a DetailButtonsBinding. The binding's root must be a LinearLayout, or the cast in the
 * constructor throws.
 */
package unnamed;

import android.widget.LinearLayout;

public final class LinearItemHolder extends ItemHolder2 {
   public final DetailButtonsBinding binding;

   public LinearItemHolder(DetailButtonsBinding anchorHolder) {
      super((LinearLayout) anchorHolder.root);
      this.binding = anchorHolder;
   }
}
