/*
 * Updates views or an animation host at an animator's start and end, with the constructor choosing
 * the mode. Mode 0 swaps two views: when showing, the anchor appears at the start and the target
 * is hidden; when hiding, the reverse happens at the end. Mode 1 gives an AnimationHost3 state 2
 * and the running animator at the start, resets it to state 0 with no animator at the end, then
 * notifies the optional callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
   public final int mode;
   public final boolean visible;
   public final Object anchor;
   public final Object target;

   public VisibilityAnimatorListener(AnimationHost3 host, boolean visible, AnimationCallback2 callback) {
      super();
      this.mode = 1;
      this.target = host;
      this.visible = visible;
      this.anchor = callback;
   }

   public VisibilityAnimatorListener(boolean visible, View anchorView, View targetView) {
      super();
      this.mode = 0;
      this.visible = visible;
      this.anchor = anchorView;
      this.target = targetView;
   }

   public final void onAnimationEnd(Animator animator) {
      switch (this.mode) {
         case 0:
            View targetView = (View)this.target;
            if (!this.visible) {
               ((View)this.anchor).setVisibility(4);
               // The target is reset to opaque and visible so that it replaces the hidden anchor.
               targetView.setAlpha(1.0F);
               targetView.setVisibility(0);
            }
            break;
         default:
            AnimationHost3 host = (AnimationHost3)this.target;
            // Animator.cancel also triggers this end callback, so state returns to 0 and the
            // animator reference is dropped even on cancel.
            host.state = 0;
            host.currentAnimator = null;
            AnimationCallback2 callback = (AnimationCallback2)this.anchor;
            if (callback != null) {
               callback.onAnimationFinished();
            }
      }

   }

   public final void onAnimationStart(Animator animator) {
      switch (this.mode) {
         case 0:
            View targetView = (View)this.target;
            if (this.visible) {
               ((View)this.anchor).setVisibility(0);
               targetView.setAlpha(0.0F);
               targetView.setVisibility(4);
            }
            break;
         default:
            AnimationHost3 host = (AnimationHost3)this.target;
            // apply is called while state still holds its previous value, before it becomes 2.
            host.stateHandler.apply(0, this.visible);
            host.state = 2;
            host.currentAnimator = animator;
      }

   }
}
