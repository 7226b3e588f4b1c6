/*
 * When run, sets the start and end heights of an ExpandableLinearLayout, makes alpha go from its
 * current value to fully opaque, marks the layout as animating and starts the layout's own
 * animator with the layout's duration.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.pelvefen.music.widget.ExpandableLinearLayout;

public final class ExpandLayoutRunnable implements Runnable {
   @NonNull
   public final ExpandableLinearLayout layout;
   public final int targetX;
   public final int targetY;

   public ExpandLayoutRunnable(@NonNull ExpandableLinearLayout self, @NonNull ExpandableLinearLayout layout, int positionX, int positionY) {
      this.layout = layout;
      this.targetX = positionX;
      this.targetY = positionY;
   }

   @Override
   public final void run() {
      ExpandableLinearLayout expandable = this.layout;
      // targetX becomes the start height and targetY the end height.
      expandable.startHeight = this.targetX;
      expandable.endHeight = this.targetY;
      expandable.startAlpha = expandable.getAlpha();
      expandable.endAlpha = 1.0F;
      expandable.animating = true;
      ValueAnimator animator = expandable.animator;
      // animationDuration is read when run executes, not at construction, so a change made before
      // then still applies.
      animator.setDuration(expandable.animationDuration);
      animator.start();
   }
}
