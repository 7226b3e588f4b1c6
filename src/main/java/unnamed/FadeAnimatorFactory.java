/*
 * Creates the show and hide fades for a view. Each is a 0-to-1 ValueAnimator that drives a
 * FadeAlphaListener over part of the run, plus a FinalPropertySetter that writes the captured
 * alpha back when the animator ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class FadeAnimatorFactory implements VisibilityAnimator {
   private static final float TOGGLE_ALPHA_END = 1.0F;
   private static final float HIDE_ALPHA_END = 0.0F;
   private static final float HIDE_FRACTION_START = 0.0F;

   public final Animator createShowAnimator(ViewGroup host, View target) {
      float alpha;
      // A view already at alpha 0 is treated as fully opaque, so showing it reaches 1 instead of
      // staying invisible.
      if (target.getAlpha() == 0.0F) {
         alpha = TOGGLE_ALPHA_END;
      } else {
         alpha = target.getAlpha();
      }

      ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0F, TOGGLE_ALPHA_END});
      // The show holds alpha at 0 until 35% of the run, then rises to the captured alpha.
      animator.addUpdateListener(new FadeAlphaListener(target, 0.0F, alpha, 0.35F, TOGGLE_ALPHA_END));
      animator.addListener(new FinalPropertySetter(target, alpha, 0));
      return animator;
   }

   public final Animator createHideAnimator(ViewGroup host, View target) {
      float alpha;
      if (target.getAlpha() == 0.0F) {
         alpha = TOGGLE_ALPHA_END;
      } else {
         alpha = target.getAlpha();
      }

      ValueAnimator animator = ValueAnimator.ofFloat(new float[]{HIDE_FRACTION_START, TOGGLE_ALPHA_END});
      // The hide falls from the captured alpha to 0 within the first 35% and stays there; the end
      // setter then restores the captured alpha.
      animator.addUpdateListener(new FadeAlphaListener(target, alpha, HIDE_ALPHA_END, HIDE_FRACTION_START, 0.35F));
      animator.addListener(new FinalPropertySetter(target, alpha, 0));
      return animator;
   }
}
