package unnamed;

import android.widget.LinearLayout;

public final class LinearItemHolder extends ItemHolder2 {
   public final AnchorHolder anchorHolder;

   public LinearItemHolder(AnchorHolder anchorHolder) {
      super((LinearLayout) anchorHolder.layout);
      this.anchorHolder = anchorHolder;
   }
}
