package unnamed;

import android.view.View;

/**
 * Adds nothing to ItemHolder2.
 */
public final class SeparatorViewHolder extends ItemHolder2 {
   public SeparatorViewHolder(View view) {
      super(view);
   }
}
