package unnamed;

import android.widget.LinearLayout;

public final class LinearRowHolder extends ItemHolder2 {
   public final CacheHolder2 cacheHolder;

   public LinearRowHolder(CacheHolder2 cacheHolder) {
      super((LinearLayout) cacheHolder.layout);
      this.cacheHolder = cacheHolder;
   }
}
