/*
 * Runnable that passes its stored int to one of two targets: kind 0 sets it as a View's
 * visibility, and any other kind calls CornerTreatment.update with it.
 */
package unnamed;

import android.view.View;

public final class VisibilityRunnable implements Runnable {
   public final int kind;
   public final Object target;
   public final int visibility;

   public VisibilityRunnable(int visibility, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.visibility = visibility;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            ((View)this.target).setVisibility(this.visibility);
            return;
         default:
            ((CornerTreatment)this.target).update(this.visibility);
      }
   }
}
