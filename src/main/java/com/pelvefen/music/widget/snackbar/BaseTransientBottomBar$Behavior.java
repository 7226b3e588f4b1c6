/*
 * Keeps a bottom bar's auto-dismiss timer on hold while a finger rests on the bar, and adds
 * swipe-to-dismiss. Each touch goes through onInterceptTouchEvent. A touch down inside the bar
 * pauses the SnackbarManager's current record, and a touch up or cancel resumes it; both happen
 * under the manager's lock. After that the event always passes to SwipeDismissBehavior, which
 * handles the swipe itself.
 */
package com.pelvefen.music.widget.snackbar;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

import unnamed.SnackbarManager;
import unnamed.ResourceFactory;
import unnamed.WeakRefHolder;

public class BaseTransientBottomBar$Behavior extends SwipeDismissBehavior<View> {

    public final ResourceFactory swipeHelper;

    public BaseTransientBottomBar$Behavior() {
        ResourceFactory helper = new ResourceFactory(0);
        // The alpha fade starts at 10% and ends at 60% of the swipe distance. The min/max pair
        // keeps each fraction between 0 and 1. Swipe direction 0 is SwipeDismissBehavior's
        // start-to-end direction.
        alphaStartSwipeDistance = Math.min(Math.max(0.0F, 0.1F), 1.0F);
        alphaEndSwipeDistance = Math.min(Math.max(0.0F, 0.6F), 1.0F);
        swipeDirection = 0;
        swipeHelper = helper;
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        int actionMasked = event.getActionMasked();
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
                // Touch ended: let the timeout of the shown bar run again
                SnackbarManager manager = SnackbarManager.getInstance();
                synchronized (manager.lock) {
                    if (manager.isCurrent(null)) {
                        WeakRefHolder record = (WeakRefHolder) manager.pending;
                        // The paused check lets only the first up or cancel after a hold re-show
                        // the record; later ones change nothing.
                        if (record.paused) {
                            record.paused = false;
                            manager.showHolder(record);
                        }
                    }
                }
            }
        } else if (parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY())) {
            // Touch started on the bar: hold its timeout
            SnackbarManager manager = SnackbarManager.getInstance();
            synchronized (manager.lock) {
                if (manager.isCurrent(null)) {
                    WeakRefHolder record = (WeakRefHolder) manager.pending;
                    // Removing every handler message tagged with the record cancels its pending
                    // timeout. The flag keeps a second touch down from doing this again.
                    if (!record.paused) {
                        record.paused = true;
                        ((Handler) manager.handler).removeCallbacksAndMessages(record);
                    }
                }
            }
        }
        // The super call is reached on every path, so pausing the timer never blocks the swipe
        // handling.
        return super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public final boolean a̗() {
        return false;
    }
}
