/*
 * Fades views in and out through TransitionAlphaHelper instead of the plain alpha property.
 * captureStartValues records a start alpha under the android:fade:transitionAlpha key, onAppear
 * and onDisappear read it back through getTransitionAlpha, and createFadeAnimator builds the
 * ObjectAnimator. That animator's FadeTransitionListener also joins the transition host's
 * listeners, so a pause saves the live alpha in a view tag, and the next capture uses that tag
 * first.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.pelvefen.music.R;
import androidx.transition.TransitionValues;

public final class FadeTransition extends BaseTransition {
   public FadeTransition(int mode) {
      this.mode = mode;
   }

   /**
    * Returns the fallback when there are no values or no alpha was recorded, so an appearing view
    * with nothing captured starts at 0.
    */
   public static final float getTransitionAlpha(TransitionValues values, float fallback) {
      if (values != null) {
         Float alpha = (Float)values.values.get("android:fade:transitionAlpha");
         if (alpha != null) {
            return alpha;
         }
      }

      return fallback;
   }

   public final Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues endValues) {
      TransitionAlphaHelper.ensureSetup();
      return this.createFadeAnimator(view, getTransitionAlpha(endValues, 0.0F), 1.0F);
   }

   public final Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
      TransitionAlphaHelper.ensureSetup();
      ObjectAnimator animator = this.createFadeAnimator(view, getTransitionAlpha(startValues, 1.0F), 0.0F);
      // With no animator, because the start already equals the target 0, the view jumps straight
      // to the captured end alpha, or to 1 if none was captured.
      if (animator == null) {
         TransitionAlphaHelper.setTransitionAlpha(view, getTransitionAlpha(endValues, 1.0F));
      }

      return animator;
   }

   public final void captureStartValues(TransitionValues transitionValues) {
      BaseTransition.captureValues(transitionValues);
      View view = transitionValues.view;
      Float alpha = (Float)view.getTag(R.id.transition_pause_alpha);
      if (alpha == null) {
         // An invisible view counts as alpha 0.
         if (view.getVisibility() == 0) {
            alpha = TransitionAlphaHelper.getTransitionAlpha(view);
         } else {
            alpha = 0.0F;
         }
      }

      transitionValues.values.put("android:fade:transitionAlpha", alpha);
   }

   public final ObjectAnimator createFadeAnimator(View view, float startAlpha, float endAlpha) {
      // Equal start and end alpha leave nothing to animate, so null is returned and callers must
      // handle it.
      if (startAlpha == endAlpha) {
         return null;
      } else {
         // The start alpha is applied at once; an ObjectAnimator given a single value then
         // animates from the current value toward endAlpha.
         TransitionAlphaHelper.setTransitionAlpha(view, startAlpha);
         ObjectAnimator animator = ObjectAnimator.ofFloat(view, TransitionAlphaHelper.ALPHA_PROPERTY, new float[]{endAlpha});
         FadeTransitionListener listener = new FadeTransitionListener(view);
         animator.addListener(listener);
         this.getTransitionHost().addListener((PlayerEventHandler)listener);
         return animator;
      }
   }

   public FadeTransition() {
   }
}
