package unnamed;

import android.view.View;

/**
 * Adds nothing to BaseViewHolder.
 */
public final class SeparatorViewHolder extends BaseViewHolder {
   public SeparatorViewHolder(View view) {
      super(view);
   }
}
