/*
 * Maps a ValueAnimator's Float value onto a view's alpha in three pieces: startAlpha before
 * startFraction, endAlpha after endFraction, and a MathUtils.lerp blend between the two.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class FadeAlphaListener implements ValueAnimator.AnimatorUpdateListener {
   public final View view;
   public final float startAlpha;
   public final float endAlpha;
   public final float startFraction;
   public final float endFraction;

   public FadeAlphaListener(View view, float startAlpha, float endAlpha, float startFraction, float endFraction) {
      this.view = view;
      this.startAlpha = startAlpha;
      this.endAlpha = endAlpha;
      this.startFraction = startFraction;
      this.endFraction = endFraction;
   }

   public final void onAnimationUpdate(ValueAnimator animator) {
      float fraction = (Float)animator.getAnimatedValue();
      float start = this.startFraction;
      float alpha = this.startAlpha;
      // Alpha stays at the start value before startFraction and at the end value after endFraction
      if (!(fraction < start)) {
         float end = this.endFraction;
         float target = this.endAlpha;
         if (fraction > end) {
            alpha = target;
         } else {
            // The blend position is rescaled to the window. With fractions 0.35 and 1.0, an
            // animated value of 0.675 gives (0.675 - 0.35) / 0.65 = 0.5.
            alpha = MathUtils.lerp(target, alpha, (fraction - start) / (end - start), alpha);
         }
      }

      this.view.setAlpha(alpha);
   }
}
