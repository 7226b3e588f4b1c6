/*
 * kind is fixed by the constructor, and target, visibilityOrCount and cancelledOrStarted change
 * meaning with it. In kind 0, start shows the holder's view, cancel sets the flag, and end applies
 * the stored visibility unless cancelled. In kind 1, the first start is forwarded to the animator
 * set's listener and each end bumps the count. When the count reaches the set's animator count, it
 * reports the end, resets both fields and clears the set's started flag.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * Kind 0 applies a visibility to a view when its animation ends unless it was cancelled; kind 1
 * tracks the animations of an animator set and reports when all of them have ended.
 */
public final class VisibilityAnimListener extends ViewAnimatorListenerAdapter {
  public final int kind;
  public final Object target;
  /**
   * Kind 0: the visibility applied at the end. Kind 1: the number of animations that have ended so
   * far.
   */
  public int visibilityOrCount;
  /**
   * Kind 0: whether the animation was cancelled. Kind 1: whether the start has already been
   * reported.
   */
  public boolean cancelledOrStarted;

  public VisibilityAnimListener(AnimatorSetCompat animatorSet) {
    kind = 1;
    target = animatorSet;
    cancelledOrStarted = false;
    visibilityOrCount = 0;
  }

  public VisibilityAnimListener(AnimatedViewHolder holder, int visibility) {
    kind = 0;
    target = holder;
    visibilityOrCount = visibility;
    cancelledOrStarted = false;
  }

  @Override
  public void onAnimationCancel(View view) {
    switch (kind) {
      case 0:
        // Kind 1 ignores cancellation.
        cancelledOrStarted = true;
        return;
      default:
        return;
    }
  }

  @Override
  public final void onAnimationEnd(View view) {
    switch (kind) {
      case 0:
        if (!cancelledOrStarted) {
          ((AnimatedViewHolder) target).view.setVisibility(visibilityOrCount);
        }
        return;
      default:
        {
          // With three animators, the third end raises the count to 3 and triggers the report.
          int endedCount = ++visibilityOrCount;
          AnimatorSetCompat animatorSet = (AnimatorSetCompat) target;
          if (endedCount == ((ArrayList) animatorSet.animators).size()) {
            ViewAnimationListener listener = (ViewAnimationListener) animatorSet.listener;
            if (listener != null) {
              // The end is reported with a null view.
              listener.onAnimationEnd(null);
            }
            // Resetting lets the same set run again and report its start once more.
            visibilityOrCount = 0;
            cancelledOrStarted = false;
            animatorSet.started = false;
          }
          return;
        }
    }
  }

  @Override
  public final void onAnimationStart() {
    switch (kind) {
      case 0:
        ((AnimatedViewHolder) target).view.setVisibility(0);
        return;
      default:
        // Only the first start among the set's animations is forwarded.
        if (!cancelledOrStarted) {
          cancelledOrStarted = true;
          ViewAnimationListener listener =
              (ViewAnimationListener) ((AnimatorSetCompat) target).listener;
          if (listener != null) {
            listener.onAnimationStart();
          }
        }
        return;
    }
  }
}
