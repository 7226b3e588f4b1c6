package unnamed;

import android.view.View;

public final class ItemViewHolder extends ComponentBuilderFactory {
   public ItemViewHolder(View view) {
      super(view);
   }
}
