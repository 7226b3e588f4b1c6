/*
 * When a FallingLetterTextView animation ends, this resets the view's state unless the view is
 * paused, restores the stored start delay, redraws, and unpauses scrolling; the other callbacks do
 * nothing.
 */
package unnamed;

import android.animation.Animator;

import com.pelvefen.music.fragments.player.mainplayer.editorial.FallingLetterTextView;

public final class FallingLetterAnimatorListener implements Animator.AnimatorListener {
   public final FallingLetterTextView textView;
   public final long delay;

   public FallingLetterAnimatorListener(FallingLetterTextView fallingLetterTextView, long delay) {
      this.textView = fallingLetterTextView;
      this.delay = delay;
   }

   public final void onAnimationCancel(Animator animator) {
   }

   public final void onAnimationEnd(Animator animator) {
      FallingLetterTextView view = this.textView;
      // A paused view keeps its state, but the steps below run either way.
      if (!view.paused) {
         view.resetState();
      }

      view.startDelay = this.delay;
      view.invalidate();
      view.setScrollPaused(false);
   }

   public final void onAnimationRepeat(Animator animator) {
   }

   public final void onAnimationStart(Animator animator) {
   }
}
