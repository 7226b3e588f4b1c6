package unnamed;

import android.view.View;

/**
 * A plain holder over a view (SmartPlaylistAdapter reads its position;
 * AppHelpers builds one over a view). The bound row with a binding and bind is BoundViewHolder.
 */
public final class ItemViewHolder extends ItemHolder2 {
   public ItemViewHolder(View view) {
      super(view);
   }
}
