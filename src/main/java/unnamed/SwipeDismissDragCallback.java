/*
 * Acts as the drag callback for a SwipeDismissBehavior. The view moves only horizontally, within
 * one width of where it was captured, and fades as it moves away. On release it either settles
 * back or slides a full width off to one side. onViewCaptured records the start edge and pointer
 * that the other callbacks measure from, and onViewReleased clears the pointer. The behavior's
 * swipeDirection picks the allowed side, mirrored in right-to-left layouts.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissDragCallback extends ParcelWriter {
    public final SwipeDismissBehavior behavior;
    /**
     * -1 means no pointer holds the view; while it is set, only this pointer can capture.
     */
    public int activePointerId;
    /**
     * The view's left edge at capture, used as the origin for clamping, fading and the dismiss
     * decision.
     */
    public int startLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
        this.activePointerId = -1;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        int direction = swipeDismissBehavior.swipeDirection;
        int min;
        int max;
        // Direction 0 is start-to-end, 1 is end-to-start, and any other value allows both sides.
        // Example: start 100, width 300, a left-to-right layout and direction 0 give a range of
        // 100 to 400, so left 50 clamps to 100.
        if (direction == 0) {
            if (isRtl) {
                int start = this.startLeft;
                min = start - view.getWidth();
                max = start;
            } else {
                min = this.startLeft;
                max = view.getWidth() + min;
            }
        } else if (direction == 1) {
            if (isRtl) {
                min = this.startLeft;
                max = view.getWidth() + min;
            } else {
                int start = this.startLeft;
                min = start - view.getWidth();
                max = start;
            }
        } else {
            int start = this.startLeft;
            min = start - view.getWidth();
            max = view.getWidth() + start;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(View view, int top) {
        // Returning the current top blocks vertical movement.
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override
    public final void onViewCaptured(View view, int pointerId) {
        this.activePointerId = pointerId;
        this.startLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // The flag is true only while the parent handles the request, then reset.
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        float width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        float startFraction = swipeDismissBehavior.alphaStartSwipeDistance;
        float endFraction = swipeDismissBehavior.alphaEndSwipeDistance;
        float startDistance = width * startFraction;
        float endDistance = view.getWidth() * endFraction;
        // Distance counts either way from the start. Example: width 300 with fractions 0.1 and 0.6
        // gives 30 and 180, so at distance 105 the alpha is 1 - 75/150 = 0.5.
        float distance = Math.abs(left - this.startLeft);
        if (distance <= startDistance) {
            view.setAlpha(1.0f);
        } else if (distance >= endDistance) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - startDistance) / (endDistance - startDistance))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        int targetLeft;
        boolean dismiss = false;
        this.activePointerId = -1;
        int width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        boolean shouldDismiss;
        // A fling decides by direction alone, whatever distance was covered. Direction 2 dismisses
        // on any fling; 0 and 1 dismiss only when the velocity points their way, reversed in
        // right-to-left layouts.
        if (xVelocity != 0.0f) {
            boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int direction = swipeDismissBehavior.swipeDirection;
            if (direction == 2) {
                shouldDismiss = true;
            } else if (direction == 0) {
                shouldDismiss = isRtl ? xVelocity < 0.0f : xVelocity > 0.0f;
            } else if (direction == 1) {
                shouldDismiss = isRtl ? xVelocity > 0.0f : xVelocity < 0.0f;
            } else {
                shouldDismiss = false;
            }
        } else {
            // Without horizontal velocity the view must have moved at least half its width. With
            // width 300 the threshold is 150, so an offset of -160 dismisses and 149 does not.
            int offset = view.getLeft() - this.startLeft;
            int threshold = Math.round(view.getWidth() * 0.5f);
            shouldDismiss = Math.abs(offset) >= threshold;
        }
        if (shouldDismiss) {
            // A dismissed view goes left when flung left or when it sits left of its start,
            // otherwise right, ending a full width from the start.
            if (!(xVelocity < 0.0f) && view.getLeft() >= this.startLeft) {
                targetLeft = this.startLeft + width;
            } else {
                targetLeft = this.startLeft - width;
            }
            dismiss = true;
        } else {
            targetLeft = this.startLeft;
        }
        // The runnable is posted when the helper reports the view still has to move, or when the
        // view is to be dismissed. dismiss records whether the settle ends in removal.
        if (swipeDismissBehavior.viewDragHelper.settleCapturedViewAt(targetLeft, view.getTop()) || dismiss) {
            view.postOnAnimation(new DeferredRemovalRunnable(swipeDismissBehavior, view, dismiss));
        }
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        int currentPointerId = this.activePointerId;
        // Capture needs a free or matching pointer and the behavior's approval of the view.
        return (currentPointerId == -1 || currentPointerId == pointerId) && this.behavior.canSwipeDismissView(view);
    }
}
