/*
 * Abstract base that snaps a RecyclerView to an item. Subclasses find the snap view, its distance,
 * a target position and a scroller; this class installs itself as fling listener plus a
 * FlingScrollListener, which calls snapToTarget when scrolling goes idle.
 */
package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class FlingSnapHelper extends RecyclerView.OnFlingListener {
   public RecyclerView recyclerView;
   /**
    * Built with this helper so its idle callback can call back into snapToTarget.
    */
   public final FlingScrollListener flingListener = new FlingScrollListener(this);

   public abstract int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView);

   public abstract int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY);

   public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

   public abstract LinearScroller createScroller(RecyclerView.LayoutManager layoutManager);

   /**
    * Reattaching the same view does nothing; a previously attached view has its scroll and fling
    * listeners removed before the new one is set.
    */
   public void attachToRecyclerView(RecyclerView target) throws IllegalStateException {
      RecyclerView current = this.recyclerView;
      if (current == target) {
         return;
      } else {
         if (current != null) {
            FlingScrollListener listener = this.flingListener;
            ArrayList listeners = current.a̽;
            if (listeners != null) {
               listeners.remove(listener);
            }

            this.recyclerView.setOnFlingListener(null);
         }

         this.recyclerView = target;
         if (target != null) {
            if (target.getOnFlingListener() != null) {
               // Refuses a target that already has a fling listener of its own.
               throw new IllegalStateException("An instance of OnFlingListener already set.");
            } else {
               this.recyclerView.å(this.flingListener);
               this.recyclerView.setOnFlingListener(this);
               new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
               // Snaps immediately so the current position is aligned without waiting for a
               // scroll.
               this.snapToTarget();
            }
         }
      }
   }

   public final void snapToTarget() {
      RecyclerView view = this.recyclerView;
      // Does nothing without an attached view, a layout manager or a snap view.
      if (view != null) {
         RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
         if (layoutManager != null) {
            View snapView = this.findSnapView(layoutManager);
            if (snapView != null) {
               int[] distance = this.calculateDistanceToFinalSnap(layoutManager, snapView);
               int dx = distance[0];
               // Passes dx and dy to the view's a̓ method only when either is nonzero; a distance
               // of {0, 0} means already aligned and skips the call.
               if (dx != 0 || distance[1] != 0) {
                  this.recyclerView.a̓(dx, false, distance[1]);
               }
            }
         }
      }
   }
}
