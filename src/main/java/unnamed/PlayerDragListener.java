/*
 * Lets the user drag the sheet card down to dismiss it. Down records the start point and opens a
 * velocity tracker. Moves translate the card and fade the window dim once past the touch slop. Up
 * or cancel either animates the card off or snaps it back. The start point, drag flag and tracker
 * live in the holders passed in, so they persist across the events of one gesture.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.pelvefen.music.activities.external.ExternalPlayerActivity2;

public final class PlayerDragListener implements View.OnTouchListener {
   public final DragOrigin startTouch;
   public final Flag dragState;
   public final ValueBox velocity;
   public final int touchSlop;
   public final MaterialCardView sheetCard;
   public final ExternalPlayerActivity2 activity;

   public PlayerDragListener(DragOrigin startTouch, Flag dragState, ValueBox velocity, int touchSlop, MaterialCardView sheetCard, ExternalPlayerActivity2 activity) {
      this.startTouch = startTouch;
      this.dragState = dragState;
      this.velocity = velocity;
      this.touchSlop = touchSlop;
      this.sheetCard = sheetCard;
      this.activity = activity;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      int dragLimit = ExternalPlayerActivity2.classInitMarker;
      int action = event.getActionMasked();
      DragOrigin origin = this.startTouch;
      Flag dragging = this.dragState;
      ValueBox velocityBox = this.velocity;
      // Action codes follow MotionEvent: 0 down, 1 up, 2 move, 3 cancel. Down is handled in the
      // final branch.
      if (action != 0) {
         View card = this.sheetCard;
         ExternalPlayerActivity2 activity = this.activity;
         if (action != 1) {
            if (action == 2) {
               VelocityTracker tracker = (VelocityTracker)velocityBox.value;
               if (tracker != null) {
                  tracker.addMovement(event);
               }

               float offset = event.getRawY() - origin.startY;
               // Dragging starts only once the finger moves more than touchSlop pixels downward,
               // and it then stays on for the rest of the gesture.
               if (!dragging.value && offset > (float)this.touchSlop) {
                  dragging.value = true;
               }

               if (dragging.value) {
                  // Upward movement is clamped so the card never rises above its resting place.
                  if (offset < 0.0F) {
                     offset = 0.0F;
                  }

                  card.setTranslationY(offset);
                  // Dim falls linearly from 0.6 to 0 over the first 140dp; a 70dp drag, for
                  // example, gives remaining 0.5 and dim 0.3. Beyond 140dp the dim clamps at 0.
                  float remaining = 1.0F - offset / DensityUtils.dpToPx(140.0F, activity);
                  activity.getWindow().setDimAmount(MathUtils2.clamp(remaining * 0.6F, 0.0F, 0.6F));
               }

               // Moves are consumed only while dragging, so small movements below the slop are
               // left to the view.
               return dragging.value;
            }

            // Any other action, such as a second pointer, is ignored.
            if (action != 3) {
               return false;
            }
         }

         // Up and cancel both end the gesture here. Velocity is in pixels per second because of
         // computeCurrentVelocity(1000), and positive values mean downward.
         float translationY = card.getTranslationY();
         VelocityTracker tracker = (VelocityTracker)velocityBox.value;
         float yVelocity;
         if (tracker != null) {
            tracker.computeCurrentVelocity(1000);
            yVelocity = tracker.getYVelocity();
         } else {
            yVelocity = 0.0F;
         }

         // The tracker is recycled and cleared so the next down starts a fresh one.
         VelocityTracker finishedTracker = (VelocityTracker)velocityBox.value;
         if (finishedTracker != null) {
            finishedTracker.recycle();
         }

         velocityBox.value = null;
         // Dismiss when released far enough or flung downwards, otherwise snap back
         if (event.getActionMasked() == 1 && (translationY > DensityUtils.dpToPx(140.0F, activity) || yVelocity > 1800.0F)) {
            ExternalPlayerBinding binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitialized("binding");
               throw null;
            }

            float end = (float)binding.sheetContainer.getHeight();
            // The end point is pushed at least 1px past the current translation, so the dismiss
            // animation always runs downward even when the card has been dragged beyond the
            // container's height.
            float minimumEnd = 1.0F + translationY;
            if (end < minimumEnd) {
               end = minimumEnd;
            }

            ValueAnimator animator = ValueAnimator.ofFloat(translationY, end);
            animator.setDuration(220L);
            animator.setInterpolator(Interpolators.DEFAULT);
            animator.addUpdateListener(new PanelSlideListener(activity, end));
            animator.addListener(new SwitchAnimatorListener(8, activity));
            animator.start();
         } else {
            ExternalPlayerBinding binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitialized("binding");
               throw null;
            }

            // Snaps back from the card's current translation to 0 over 200ms.
            ValueAnimator animator = ValueAnimator.ofFloat(binding.card.getTranslationY(), 0.0F);
            animator.setDuration(200L);
            animator.setInterpolator(Interpolators.DEFAULT);
            animator.addUpdateListener(new AnimationUpdateListener(9, activity));
            animator.start();
         }

         return dragging.value;
      } else {
         // Returning true on down makes the view receive the rest of the gesture.
         origin.startY = event.getRawY();
         dragging.value = false;
         VelocityTracker tracker = VelocityTracker.obtain();
         tracker.addMovement(event);
         velocityBox.value = tracker;
         return true;
      }
   }
}
