/*
 * Packs many unrelated posted jobs into one Runnable. The kind picks a branch, and the payload is
 * cast to the type that branch expects, so a wrong pairing fails with ClassCastException when run.
 * Kinds 0 to 16 each have a case; any other kind falls past the switch to the request path at the
 * end. Branches 9, 11 and 13 post or submit this same instance again, so the payload object
 * carries state between runs. Branches 1 and 13 loop, draining a reference queue or a job queue
 * until interrupted or empty.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

public final class TaskRunnable implements Runnable {

    public final int kind;
    /**
     * State used by the branch; its runtime type must match what the kind's case casts it to.
     */
    public final Object payload;

    public TaskRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {

            case 0: {
                final Runnable task = (Runnable) payload;
                // Runs on whichever thread executes this runnable. When a thread factory wraps its
                // target this way, the new thread itself gets background priority before the
                // target starts.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                task.run();
                return;
            }

            case 1: {
                final IncludedLayouts _this = (IncludedLayouts) payload;
                // Blocks on the queue until a collected reference is enqueued and returns only
                // when interrupted, so it needs a thread of its own.
                while (true) {
                    try {
                        ResourceReference ref = (ResourceReference) ((ReferenceQueue) _this.referenceQueue).remove();
                        _this.cleanupReference(ref);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag, which is cleared when InterruptedException
                        // is thrown, then ends the drain loop.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }

            case 2: {
                final FlagState flagState = (FlagState) payload;
                // Bit 1 maps to applyFlags(0). Both bits are checked independently, so both calls
                // run when both bits are set.
                if ((flagState.flags & 1) != 0) {
                    flagState.applyFlags(0);
                }
                // 0x1000 is the int bit for 108, since 1 << 108 wraps to 1 << 12
                if ((flagState.flags & 0x1000) != 0) {
                    flagState.applyFlags(108);
                }
                // Reset after applying, so flags gathered later form a new batch with posted
                // clear.
                flagState.posted = false;
                flagState.flags = 0;
                return;
            }


            case 3: {
                final SingleRunnable runnable = (SingleRunnable) payload;
                // Cleared before anything else, so for the rest of this run, including inside
                // scheduleSettle, the runnable counts as not posted.
                runnable.isPosted = false;
                final BottomSheetBehavior _this = (BottomSheetBehavior) runnable.owner;
                if (_this.ą != null && _this.ą.continueSettling()) {
                    // While continueSettling reports more motion, the same pending state is
                    // scheduled again. Otherwise ḁ is called only if the behavior is still in
                    // state 2.
                    runnable.scheduleSettle(runnable.pendingState);
                } else {
                    // 2 is the settling state
                    if (_this.a̧ == 2) {
                        _this.ḁ(runnable.pendingState);
                    }
                }
                return;
            }


            case 4: {
                final PendingActionRunner runner = (PendingActionRunner) payload;
                // Only the two exact messages below are swallowed. TextUtils.equals treats a null
                // message as unequal to them, so such exceptions are rethrown.
                try {
                    PendingActionRunner.executePending(runner);
                } catch (IllegalStateException e) {
                    // Tolerate this known failure, rethrow anything else
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    // Tolerate this known failure, rethrow anything else
                    if (!TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                }
                return;
            }

            case 5: {
                final androidx.fragment.app.au306 appear = (androidx.fragment.app.au306) payload;
                appear.ă.onDismiss(appear.a̎);
                return;
            }


            case 6: {
                final DrawerPeekTask task = (DrawerPeekTask) payload;
                final DrawerLayout drawer = task.drawerLayout;
                final int gravity = task.gravity;
                // Any gravity other than Gravity.LEFT is handled as the right edge.
                final boolean leftEdge = gravity == Gravity.LEFT;
                final int edge = task.dragHelper.edgeSize;
                int offsetPeek = edge;
                final View peekedDrawer = drawer.a̅(leftEdge ? Gravity.LEFT : Gravity.RIGHT);
                // This sets the peek target's left coordinate. On the left edge only edge pixels
                // show: edge 20 and width 300 give 20 - 300 = -280. On the right edge it is the
                // layout width minus edge, e.g. 1080 - 20 = 1060.
                if (peekedDrawer != null) {
                    if (leftEdge) {
                        final int childWidth = peekedDrawer.getWidth();
                        offsetPeek += -childWidth;
                    } else {
                        final int width = drawer.getWidth();
                        offsetPeek = width - edge;
                    }
                }
                if (peekedDrawer != null) {
                    // Slides only while the drawer has not reached the peek position, meaning left
                    // of it on the left edge or right of it on the right edge. A drawer already
                    // out further is left alone.
                    if ((leftEdge && peekedDrawer.getLeft() < offsetPeek)
                            || (!leftEdge && peekedDrawer.getLeft() > offsetPeek)) {
                        if (drawer.ȧ(peekedDrawer) == 0) {
                            final DrawerLayoutParams lp = (DrawerLayoutParams) peekedDrawer.getLayoutParams();
                            task.dragHelper.slideViewTo(peekedDrawer, offsetPeek, peekedDrawer.getTop());
                            lp.isPeeking = true;
                            drawer.invalidate();

                            final View otherDrawer = drawer.a̅(gravity == Gravity.LEFT ? Gravity.RIGHT : Gravity.LEFT);
                            if (otherDrawer != null) {
                                drawer.â(otherDrawer);
                            }
                            // The cancel event goes to every child. Setting a̔ to true makes later
                            // runs skip it while the flag stays set.
                            if (!drawer.a̔) {
                                long now = SystemClock.uptimeMillis();
                                MotionEvent cancelEvent =
                                        MotionEvent.obtain(now, now,
                                                MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                                final int childCount = drawer.getChildCount();
                                int i = 0;
                                for (; i < childCount; i++) {
                                    drawer.getChildAt(i).dispatchTouchEvent(cancelEvent);
                                }
                                // Recycled after the loop because MotionEvent.obtain takes events
                                // from a shared pool.
                                cancelEvent.recycle();
                                drawer.a̔ = true;
                            }
                        }
                    }
                }
                return;
            }


            case 7: {
                final androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) payload;
                fragment.startPostponedEnterTransition();
                return;
            }


            case 8: {
                final androidx.fragment.app.au311 disposer = (androidx.fragment.app.au311) payload;
                disposer.a̗(true);
                return;
            }


            case 9: {
                EdgeScroller scroller = (EdgeScroller) payload;
                if (scroller.target != null) {
                    long now = System.currentTimeMillis();
                    // A startTime of Long.MIN_VALUE means no scroll has started yet, so the
                    // calculator sees a duration of 0.
                    long duration = scroller.startTime == Long.MIN_VALUE ? 0 : now - scroller.startTime;
                    androidx.recyclerview.widget.RecyclerView.LayoutManager lm = scroller.recyclerView.getLayoutManager();
                    if (scroller.tempRect == null) {
                        scroller.tempRect = new Rect();
                    }
                    int dx = 0, dy = 0;
                    // Fills tempRect with the target's decoration insets, used below to measure
                    // how far the dragged item passes the padded edges.
                    lm.calculateItemDecorationsForChild(scroller.target.itemView, scroller.tempRect);
                    // Moving left, dx is how far the item has passed the left padding, and only
                    // negative values are kept: currentX 10, deltaX -30, inset 0 and padding 8
                    // give -28. Moving right, the overshoot past the right padding is kept only if
                    // positive: 900 + 200 + 0 - 1080 = 20. Zero deltaX gives no scroll.
                    if (lm.canScrollHorizontally()) {
                        int curX = (int) (scroller.currentX + scroller.deltaX);
                        dx = curX - scroller.tempRect.left - scroller.recyclerView.getPaddingLeft();
                        if (scroller.deltaX < 0) {
                            if (dx >= 0) {
                                dx = 0;
                            }
                        } else if (scroller.deltaX > 0) {
                            dx = curX + scroller.target.itemView.getWidth()
                                    + scroller.tempRect.right
                                    - (scroller.recyclerView.getWidth() - scroller.recyclerView.getPaddingRight());
                            if (dx <= 0) {
                                dx = 0;
                            }
                        } else {
                            dx = 0;
                        }
                    }
                    // The vertical pass follows the same rules, using top, bottom, height and the
                    // vertical padding.
                    if (lm.canScrollVertically()) {
                        int curY = (int) (scroller.currentY + scroller.deltaY);
                        dy = curY - scroller.tempRect.top - scroller.recyclerView.getPaddingTop();
                        if (scroller.deltaY < 0) {
                            if (dy >= 0) {
                                dy = 0;
                            }
                        } else if (scroller.deltaY > 0) {
                            dy = curY + scroller.target.itemView.getHeight()
                                    + scroller.tempRect.bottom
                                    - (scroller.recyclerView.getHeight() - scroller.recyclerView.getPaddingBottom());
                            if (dy <= 0) {
                                dy = 0;
                            }
                        } else {
                            dy = 0;
                        }
                    }
                    // The raw overshoot is turned into this frame's scroll amount by the
                    // calculator, which also receives the elapsed duration.
                    if (dx != 0) {
                        dx = scroller.scrollCalculator.computeScrollDistance(scroller.recyclerView,
                                scroller.target.itemView.getWidth(), dx, scroller.recyclerView.getWidth(),
                                duration);
                    }
                    if (dy != 0) {
                        dy = scroller.scrollCalculator.computeScrollDistance(scroller.recyclerView,
                                scroller.target.itemView.getHeight(), dy, scroller.recyclerView.getHeight(),
                                duration);
                    }
                    if (dx != 0 || dy != 0) {
                        // The clock starts only on the first frame that actually scrolls.
                        if (scroller.startTime == Long.MIN_VALUE) {
                            scroller.startTime = now;
                        }
                        scroller.recyclerView.scrollBy(dx, dy);
                        if(scroller.target != null) {
                            // Called after scrollBy, with the target checked again, so it sees
                            // positions after this frame's scroll.
                            scroller.updateTarget(scroller.target);
                        }

                        // Drops any queued scrollRunnable before posting this instance for the
                        // next animation frame. The scroll thus repeats frame by frame while
                        // overshoot remains.
                        scroller.recyclerView.removeCallbacks(scroller.scrollRunnable);
                        WeakHashMap map = ViewSupport.viewMap;
                        scroller.recyclerView.postOnAnimation(this);
                        return;
                    }
                    // No scroll was needed, so the clock resets and the next scroll measures its
                    // duration from 0 again.
                    scroller.startTime = Long.MIN_VALUE;
                }
                return;
            }


            case 10: {
                final ObservableValue observableValue = (ObservableValue) payload;
                final Object data;
                // Takes the pending value and resets the slot to NOT_SET under the lock, so a
                // value posted meanwhile lands in a fresh slot. setValue itself runs outside the
                // lock.
                synchronized (observableValue.dataLock) {
                    data = observableValue.pendingData;
                    observableValue.pendingData = ObservableValue.NOT_SET;
                }
                observableValue.setValue(data);
                return;
            }


            case 11: {
                LongPressTask runnable = (LongPressTask) payload;
                Handler handler = runnable.handler;
                if (runnable.view != null && runnable.view.isEnabled()) {
                    // Haptic feedback fires only on the first tick, while progress is still 0.
                    if (runnable.progress == 0.0f) {
                        View view = runnable.view;
                        NullChecks.checkNotNull(view);
                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                    }

                    // Each tick shortens the repeat delay to max(0.2, 1 - progress/10) * 350. The
                    // first tick gives 0.92 * 350 = 322. From the tenth tick (progress 8.0) on, it
                    // stays at 0.2 * 350 = 70, before toDuration converts it.
                    runnable.progress += 0.8F;
                    float interval = 1 - runnable.progress / 10.0F;
                    interval = Math.max(0.2F, interval);
                    interval *= 350L;
                    long delay = DimensionUtils.toDuration(interval);
                    // The next tick is queued before the click listener and onTick run.
                    handler.postDelayed(this, delay);
                    runnable.listener.onClick(runnable.view);
                    runnable.onTick.invoke(delay);
                } else {
                    // A missing or disabled view ends the repetition. Pending ticks are removed,
                    // the pressed state is cleared, and view is set to null so any later run also
                    // takes this branch.
                    handler.removeCallbacks(this);
                    if (runnable.view != null) {
                        runnable.view.setPressed(false);
                    }

                    runnable.view = null;
                }
                return;
            }


            case 12: {
                RequestManager requestManager = (RequestManager) payload;
                requestManager.delegate.notifyChanged(requestManager);
                return;
            }


            case 13: {
                final JobQueue _this = (JobQueue) payload;
                Job2 job;
                while (true) {
                    // Only taking the next job holds the queue's lock; the job itself runs
                    // unlocked.
                    synchronized (_this) {
                        job = _this.next();
                    }
                    if (job == null) {
                        return;
                    }
                    final JobKey2 id = job.key;
                    NullChecks.checkNotNull(id);
                    final JobQueue jobQueue = (JobQueue) payload;
                    long startedAt = -1;
                    // Timing and logging happen only when FINE is loggable; otherwise startedAt
                    // stays -1 and is never read.
                    boolean doLog = JobQueue.logger.isLoggable(Level.FINE);
                    if (doLog) {
                        startedAt = System.nanoTime();
                        Log2.log(job, id, "starting");
                    }
                    try {
                        // If the job throws, this runnable is first handed to the pool executor so
                        // the remaining jobs keep draining on another thread, and then the
                        // throwable is rethrown. The finally block logs the failure whether or not
                        // execute succeeds.
                        JobQueue.runJob(jobQueue, job);
                    } catch (Throwable e) {
                        // Keep the queue going on another thread before propagating the failure
                        try {
                            ((ThreadPoolExecutor) jobQueue.config.executor).execute(this);
                            throw e;
                        } finally {
                            if (doLog) {
                                Log2.log(job, id, new StringBuilder()
                                        .append("failed a run in ")
                                        .append(Log2.formatDuration(System.nanoTime() - startedAt))
                                        .toString());
                            }
                        }
                    }
                    // Reached only after a normal run; the loop then fetches the next job.
                    if (doLog) {
                        Log2.log(job, id, new StringBuilder()
                                .append("finished run in ")
                                .append(Log2.formatDuration(System.nanoTime() - startedAt))
                                .toString());
                    }
                }
            }


            case 14: {
                ActionMenuView menuView = ((Toolbar) payload).ã;
                if (menuView != null) {
                    OverflowPresenter presenter = menuView.a̖;
                    if (presenter != null) {
                        presenter.dismissPopupMenus();
                    }
                }
                return;
            }


            case 15: {
                final BindingBase2 binding = (BindingBase2) payload;
                synchronized (this) {
                    binding.pending = false;
                }
                Reference reference;
                // Drains every enqueued reference without blocking. Only TrackedReference entries
                // have their referent cleared; the rest are just discarded.
                while ((reference = BindingBase2.referenceQueue.poll()) != null) {
                    if (reference instanceof TrackedReference) {
                        ((TrackedReference) reference).clearReferent();
                    }
                }
                if (!binding.view.isAttachedToWindow()) {
                    // Removing before adding keeps the listener registered at most once, even if
                    // this path runs repeatedly.
                    binding.view.removeOnAttachStateChangeListener(BindingBase2.attachListener);
                    binding.view.addOnAttachStateChangeListener(BindingBase2.attachListener);
                } else {
                    binding.bind();
                }
                return;
            }


            case 16: {
                final DragHelper helper = (DragHelper) payload;
                helper.setDragState(0);
                return;
            }
        }

        // Reached by any kind outside 0 to 16, since every case above returns, throws or loops.
        // The client status is set to 0, the call is executed with the default options and the
        // async-timeout reason, and that same result object is passed to onResult.
        final RequestTask runnable = (RequestTask) payload;
        final ClientConfig client = runnable.config;
        client.setStatus(0);
        final FailureReason timer = FailureReason.EXECUTE_ASYNC_TIMEOUT;
        final ServiceResult result = Options.DEFAULT;
        client.execute(result, timer);
        runnable.onResult(result);
    }
}
