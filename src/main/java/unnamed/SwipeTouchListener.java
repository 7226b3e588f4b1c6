/*
 * Feeds RecyclerView touch events into EdgeScroller's drag and swipe state. Every event goes to
 * the owner's gesture detector and to the velocity tracker. onInterceptTouchEvent opens a gesture
 * on a down event, possibly taking over a row that is still animating; it ends the gesture on up
 * or cancel and otherwise passes motion to processMotion. Once a holder is selected, onTouchEvent2
 * moves it and hands tracking to another pointer when the tracked finger lifts. The shared state
 * is the scroller's activePointerId (-1 when none), touch origin, velocity tracker and selected
 * holder.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import java.util.ArrayList;

public final class SwipeTouchListener implements ItemTouchListener {
    public final EdgeScroller scroller;

    public SwipeTouchListener(EdgeScroller edgeScroller) {
        this.scroller = edgeScroller;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        EdgeScroller edgeScroller = this.scroller;
        edgeScroller.gestureDetector.onTouchEvent(motionEvent);
        int actionMasked = motionEvent.getActionMasked();
        // Down (0): record the first pointer and the touch origin, and start a fresh velocity
        // tracker after recycling the old one.
        if (actionMasked == 0) {
            edgeScroller.activePointerId = motionEvent.getPointerId(0);
            edgeScroller.touchX = motionEvent.getX();
            edgeScroller.touchY = motionEvent.getY();
            VelocityTracker velocityTracker = edgeScroller.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.recycle();
            }
            edgeScroller.velocityTracker = VelocityTracker.obtain();
            // With nothing selected, a touch on a row that still has a recover animation takes
            // that row over.
            if (edgeScroller.selectedHolder == null) {
                ArrayList<SwipeAnimator> arrayList = edgeScroller.recoverAnimations;
                SwipeAnimator swipeAnimator = null;
                if (!arrayList.isEmpty()) {
                    View view = edgeScroller.findChildViewUnder(motionEvent);
                    // Newest animations are checked first.
                    for (int i = arrayList.size() - 1; i >= 0; i--) {
                        SwipeAnimator candidate = (SwipeAnimator) arrayList.get(i);
                        if (candidate.viewHolder.itemView == view) {
                            swipeAnimator = candidate;
                            break;
                        }
                    }
                }
                if (swipeAnimator != null) {
                    ItemHolder2 viewHolder = swipeAnimator.viewHolder;
                    // Shifting the origin back by the animator's current offset lets the row carry
                    // on from where it sits: a touch at x 300 on a row at currentX 120 stores
                    // touchX 180.
                    edgeScroller.touchX -= swipeAnimator.currentX;
                    edgeScroller.touchY -= swipeAnimator.currentY;
                    edgeScroller.clearHolder(viewHolder, true);
                    // A row waiting for its delayed reset is reset now instead, and its view
                    // leaves pendingRemovalViews.
                    if (edgeScroller.pendingRemovalViews.remove(viewHolder.itemView)) {
                        edgeScroller.callback.resetViewHolder(edgeScroller.recyclerView, viewHolder);
                    }
                    edgeScroller.setSelectedHolder(viewHolder, swipeAnimator.actionState);
                    edgeScroller.updateSwipeDirection(edgeScroller.swipeFlags, 0, motionEvent);
                }
            }
        } else if (actionMasked == 3 || actionMasked == 1) {
            // Up (1) or cancel (3) ends the gesture and drops any selection.
            edgeScroller.activePointerId = -1;
            edgeScroller.setSelectedHolder(null, 0);
        } else if (edgeScroller.activePointerId != -1) {
            int findPointerIndex = motionEvent.findPointerIndex(edgeScroller.activePointerId);
            // findPointerIndex gives -1 once the tracked pointer is gone, so motion is processed
            // only while that pointer is present.
            if (findPointerIndex >= 0) {
                edgeScroller.processMotion(actionMasked, findPointerIndex, motionEvent);
            }
        }
        VelocityTracker velocityTracker2 = edgeScroller.velocityTracker;
        if (velocityTracker2 != null) {
            velocityTracker2.addMovement(motionEvent);
        }
        // Returns true exactly while a holder is selected after this event.
        if (edgeScroller.selectedHolder != null) {
            return true;
        }
        return false;
    }

    @Override
    public final void onTouchEvent2(MotionEvent motionEvent) {
        EdgeScroller edgeScroller = this.scroller;
        edgeScroller.gestureDetector.onTouchEvent(motionEvent);
        int i = 0;
        if (edgeScroller.velocityTracker != null) {
            edgeScroller.velocityTracker.addMovement(motionEvent);
        }
        // Without a tracked pointer, the event only feeds the detector and the tracker.
        if (edgeScroller.activePointerId != -1) {
            int actionMasked = motionEvent.getActionMasked();
            int findPointerIndex = motionEvent.findPointerIndex(edgeScroller.activePointerId);
            if (findPointerIndex >= 0) {
                edgeScroller.processMotion(actionMasked, findPointerIndex, motionEvent);
            }
            ItemHolder2 itemHolder2 = edgeScroller.selectedHolder;
            if (itemHolder2 == null) {
                return;
            }
            if (actionMasked != 1) {
                if (actionMasked != 2) {
                    if (actionMasked != 3) {
                        // When the tracked finger lifts (6), tracking passes to another pointer:
                        // index 1 if index 0 lifted, otherwise index 0. With A at index 0 and B at
                        // index 1, A lifting makes B tracked. Any other action leaves the state
                        // unchanged.
                        if (actionMasked == 6) {
                            int actionIndex = motionEvent.getActionIndex();
                            if (motionEvent.getPointerId(actionIndex) == edgeScroller.activePointerId) {
                                if (actionIndex == 0) {
                                    i = 1;
                                }
                                edgeScroller.activePointerId = motionEvent.getPointerId(i);
                                edgeScroller.updateSwipeDirection(edgeScroller.swipeFlags, actionIndex, motionEvent);
                            }
                        }
                        return;
                    } else if (edgeScroller.velocityTracker != null) {
                        // Cancel clears the velocity samples before the selection is dropped.
                        edgeScroller.velocityTracker.clear();
                    }
                } else {
                    if (findPointerIndex >= 0) {
                        // Move (2): update the swipe direction and the holder, run the settle
                        // runnable now instead of waiting for a posted run, and redraw.
                        edgeScroller.updateSwipeDirection(edgeScroller.swipeFlags, findPointerIndex, motionEvent);
                        edgeScroller.updateSelectedHolder(itemHolder2);
                        edgeScroller.recyclerView.removeCallbacks(edgeScroller.settleRunnable);
                        edgeScroller.settleRunnable.run();
                        edgeScroller.recyclerView.invalidate();
                    }
                    return;
                }
            }
            edgeScroller.setSelectedHolder(null, 0);
            edgeScroller.activePointerId = -1;
        }
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
        // When interception is disallowed, any selection is dropped.
        if (disallow) {
            this.scroller.setSelectedHolder(null, 0);
        }
    }
}
