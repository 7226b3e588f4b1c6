/*
 * One animator listener serves four kinds of target, and the constructor that runs picks the kind.
 * Mode 0 toggles a View's visibility, mode 1 drives a FastScroller's show and hide state, mode 2
 * resets a StateDrawable's ripple, and mode 3 sets a SearchTransitionHelper's content alpha. The
 * target is stored as Object and cast back by mode in each callback, so mode and target type must
 * stay paired. The cancelled flag is a caller-given direction in modes 0 and 3, and a record of
 * cancellation in modes 1 and 2.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorStateListener extends AnimatorListenerAdapter {
   public final int mode;
   /**
    * Not final, because onAnimationCancel sets it for modes 1 and 2 and mode 1 clears it again in
    * onAnimationEnd.
    */
   public boolean cancelled;
   public final Object target;

   public AnimatorStateListener(StateDrawable drawable) {
      super();
      this.mode = 2;
      this.target = drawable;
   }

   public AnimatorStateListener(View view, boolean cancelled) {
      super();
      this.mode = 0;
      this.cancelled = cancelled;
      this.target = view;
   }

   public AnimatorStateListener(SearchTransitionHelper helper, boolean cancelled) {
      super();
      this.mode = 3;
      this.target = helper;
      this.cancelled = cancelled;
   }

   public AnimatorStateListener(FastScroller scroller) {
      super();
      this.mode = 1;
      this.target = scroller;
      this.cancelled = false;
   }

   /**
    * Animator.cancel calls this before onAnimationEnd, so setting the flag here makes modes 1 and
    * 2 skip their end work.
    */
   public void onAnimationCancel(Animator animator) {
      switch (this.mode) {
         case 1:
         case 2:
            this.cancelled = true;
            break;
         default:
            super.onAnimationCancel(animator);
      }

   }

   public final void onAnimationEnd(Animator animator) {
      switch (this.mode) {
         case 0:
            // In mode 0 a false flag makes the view INVISIBLE at the end, and a true flag makes it
            // VISIBLE at the start.
            if (!this.cancelled) {
               ((View)this.target).setVisibility(4);
            }
            break;
         case 1:
            FastScroller scroller = (FastScroller)this.target;
            if (this.cancelled) {
               this.cancelled = false;
            } else if (((Float)scroller.showHideAnimator.getAnimatedValue()).floatValue() == 0.0F) {
               scroller.animationState = 0;
               scroller.setState(0);
            } else {
               scroller.animationState = 2;
               scroller.recyclerView.invalidate();
            }
            break;
         case 2:
            if (!this.cancelled) {
               StateDrawable drawable = (StateDrawable)this.target;
               RippleData ripple = drawable.rippleData;
               ripple.progress = 0.0F;
               ripple.alpha = 0.0F;
               drawable.currentAnimator = null;
               drawable.invalidateSelf();
            }
            break;
         default:
            // Mode 3, and any unknown mode, ends at alpha 0 when the flag is false and at 1 when
            // it is true, the opposite of what onAnimationStart applied.
            Boolean notCancelled = !this.cancelled;
            ((SearchTransitionHelper)this.target).setContentAlpha((float)(notCancelled ? 0 : 1));
      }

   }

   public void onAnimationStart(Animator animator) {
      switch (this.mode) {
         case 0:
            if (this.cancelled) {
               ((View)this.target).setVisibility(0);
            }
            break;
         case 3:
            Boolean notCancelled = !this.cancelled;
            ((SearchTransitionHelper)this.target).setContentAlpha((float)(notCancelled ? 1 : 0));
            break;
         default:
            super.onAnimationStart(animator);
      }

   }
}
