/*
 * Watches one view through both a fade animator and its transition. For the animation it may
 * switch the view to a hardware layer, switches it back at the end, and resets transition alpha to
 * 1 on cancel or on a forward end. Pause and resume store and clear the view's live alpha in the
 * transition_pause_alpha tag, which FadeTransition.captureStartValues reads first.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.pelvefen.music.R;

public final class FadeTransitionListener extends AnimatorListenerAdapter implements PlayerEventHandler {
   public final View view;
   /**
    * True only when onAnimationStart changed the layer type, so the end never clears a layer that
    * was set elsewhere.
    */
   public boolean layerChanged = false;

   public FadeTransitionListener(View view) {
      super();
      this.view = view;
   }

   public final void onAnimationCancel(Animator animator) {
      TransitionAlphaHelper.setTransitionAlpha(this.view, 1.0F);
   }

   public final void onAnimationEnd(Animator animator) {
      this.onAnimationEnd(animator, false);
   }

   public final void onAnimationEnd(Animator animator, boolean isReverse) {
      View view = this.view;
      // Restore the layer type switched to hardware in onAnimationStart
      if (this.layerChanged) {
         view.setLayerType(0, null);
      }

      // A reversed run keeps its alpha instead of resetting it to 1.
      if (!isReverse) {
         TransitionAlphaHelper.setTransitionAlpha(view, 1.0F);
      }
   }

   public final void onAnimationStart(Animator animator) {
      View view = this.view;
      // Layer type 2 is hardware and is used only for views with overlapping content that have no
      // layer (type 0) yet.
      if (view.hasOverlappingRendering() && view.getLayerType() == 0) {
         this.layerChanged = true;
         view.setLayerType(2, null);
      }

   }

   public final void onTransitionCancel(PlayerEvent2 event) {
   }

   public final void onTransitionEnd(PlayerEvent2 event) {
   }

   public final void onTransitionPause() {
      View view = this.view;
      float alpha;
      if (view.getVisibility() == 0) {
         alpha = TransitionAlphaHelper.INSTANCE.readTransitionAlpha(view);
      } else {
         alpha = 0.0F;
      }

      view.setTag(R.id.transition_pause_alpha, alpha);
   }

   public final void onTransitionResume() {
      this.view.setTag(R.id.transition_pause_alpha, (Object)null);
   }

   public final void onTransitionStart(PlayerEvent2 event) {
   }

   public final void onTransitionUpdate(PlayerEvent2 event) {
   }
}
