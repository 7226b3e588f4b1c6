/*
 * Holder for a DetailButtonsBinding. The binding's root must be a LinearLayout, or the cast in the
 * constructor throws.
 */
package unnamed;

import android.widget.LinearLayout;

public final class LinearRowHolder extends ItemHolder2 {
   public final DetailButtonsBinding binding;

   public LinearRowHolder(DetailButtonsBinding cacheHolder) {
      super((LinearLayout) cacheHolder.root);
      this.binding = cacheHolder;
   }
}
