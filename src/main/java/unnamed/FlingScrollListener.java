/*
 * Tracks whether a RecyclerView moved and asks its FlingSnapHelper to snap once scrolling turns
 * idle after movement.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class FlingScrollListener extends RecyclerViewScrollListener {
   public boolean scrolled;
   public final FlingSnapHelper helper;

   public FlingScrollListener(FlingSnapHelper helper) {
      this.helper = helper;
      this.scrolled = false;
   }

   @Override
   public final void onScrollStateChanged(int newState) {
      // State 0 is idle; clearing the flag first makes each burst of movement trigger one snap.
      if (newState == 0 && this.scrolled) {
         this.scrolled = false;
         this.helper.snapToTarget();
      }

   }

   @Override
   public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      if (dx == 0 && dy == 0) {
         return;
      }

      this.scrolled = true;
   }
}
