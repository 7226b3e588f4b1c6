/*
 * Writes a fixed value into one view property when an animator ends: alpha for mode 0,
 * translationX for mode 1, and translationY for any other mode.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FinalPropertySetter extends AnimatorListenerAdapter {
   public final int mode;
   public final View view;
   public final float value;

   public FinalPropertySetter(View view, float value, int mode) {
      super();
      this.mode = mode;
      this.view = view;
      this.value = value;
   }

   /**
    * Animator.cancel also calls onAnimationEnd, so the value is written whether the run finishes
    * or is cancelled.
    */
   public final void onAnimationEnd(Animator animator) {
      switch (this.mode) {
         case 0:
            this.view.setAlpha(this.value);
            break;
         case 1:
            this.view.setTranslationX(this.value);
            break;
         default:
            this.view.setTranslationY(this.value);
      }

   }
}
