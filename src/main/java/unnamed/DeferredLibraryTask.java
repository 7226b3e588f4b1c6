/*
 * Runs one deferred action picked by taskId against a payload fixed at construction, and reads
 * both again on every run, so the same instance can be posted more than once. Kind 1 is one frame
 * of a spring animation loop: it advances each pending holder of an AnimationHost by the time
 * since that holder's last frame, compacts the list, and posts a new frame callback through the
 * Choreographer while holders remain. Kind 4 asks a PendingActionRunner to rebuild its options
 * menu. Kind 12 sends the process lifecycle's delayed pause and stop. Every other id passes the
 * payload to WorkInitializer.
 */
package unnamed;

import android.os.SystemClock;
import android.view.Choreographer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;

import java.util.ArrayList;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Kinds 1, 4, 12 and the default of DeferredTask, moved out unchanged: library runnables that had
 * been merged into it (the spring animation frame step of dynamicanimation's
 * AnimationHandler, AppCompat's toolbar menu invalidator, lifecycle-process's delayed pause and
 * datatransport's WorkInitializer). They read those libraries' internals, so this file stays
 * pending; only the copies AnimationHost and ProcessLifecycleTracker create it.
 * Runs one deferred action chosen by taskId. The payload is cast to the type that case expects, so
 * a mismatched id and payload throws ClassCastException. Ids above 14 go to the default branch.
 */
public final class DeferredLibraryTask implements Runnable {

    public final int taskId;
    /**
     * Kinds 1, 4 and 12 cast and dereference the payload straight away, so a null payload fails on
     * that first access.
     */
    public final Object payload;

    public DeferredLibraryTask(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (taskId) {
            case 1:
                // The host that gets stepped is the one reached through the payload's updater, so
                // the payload and that host can be different objects.
                AnimationHost animationHost = (AnimationHost) (((AnimationHost) payload).updater.host);
                long currentFrameTimeMillis = SystemClock.uptimeMillis();
                ArrayList<ScaleAnimatorHolder> arrayList = animationHost.pending;
                // Two clock reads: currentFrameTimeMillis becomes each holder's lastFrameTime and
                // the base of its delta, while currentTimeMillis, read just after it, is checked
                // against the start delays.
                long currentTimeMillis = SystemClock.uptimeMillis();
                // An index loop over the live list. Null slots are skipped here and removed after
                // the loop when needsCompaction is set.
                for (int index = 0; index < arrayList.size(); index += 1) {
                    ScaleAnimatorHolder animatorHolder = arrayList.get(index);
                    if (animatorHolder != null) {
                        FrameScheduler frameScheduler = animationHost.frameScheduler;
                        // frameScheduler holds a time before which a holder may not start. A time
                        // that has passed is removed and the holder steps this frame; any later or
                        // equal time skips it. For example, delayUntil 1000 with now 1005 means
                        // removed and stepped, and delayUntil 1005 means skipped.
                        Long delayUntil = frameScheduler.get(animatorHolder);
                        if (delayUntil != null) {
                            if (delayUntil.longValue() < currentTimeMillis) {
                                frameScheduler.remove(animatorHolder);
                            } else {
                                continue;
                            }
                        }
                        long previousFrameTime = animatorHolder.lastFrameTime;
                        // On a holder's first frame, when lastFrameTime is 0, the time is only
                        // recorded and the current position applied, with no physics step, so the
                        // next delta starts from this frame.
                        if (previousFrameTime == 0L) {
                            animatorHolder.lastFrameTime = currentFrameTimeMillis;
                            animatorHolder.applyPosition(animatorHolder.position);
                        } else {
                            animatorHolder.lastFrameTime = currentFrameTimeMillis;
                            float durationScale = ScaleAnimatorHolder.defaults().durationScale;
                            // Elapsed time is divided by the duration scale: 16 ms at scale 0.5
                            // gives 32 ms of spring time. Scale 0 gives Integer.MAX_VALUE ms, one
                            // very large step.
                            long deltaTime = durationScale == 0.0f ? 2147483647L : (long) ((float) (currentFrameTimeMillis - previousFrameTime) / durationScale);
                            boolean finished = false;
                            // needsReset skips the physics. Any pending target first becomes the
                            // final position, then the holder snaps there with zero velocity and
                            // counts as finished.
                            if (animatorHolder.needsReset) {
                                float pendingSpringForce = animatorHolder.pendingTarget;
                                // Float.MAX_VALUE means no pending target. Any other value is a
                                // target set since the last frame.
                                if (pendingSpringForce != Float.MAX_VALUE) {
                                    SpringForce springForce = animatorHolder.spring;
                                    springForce.finalPosition = (double) pendingSpringForce;
                                    animatorHolder.pendingTarget = Float.MAX_VALUE;
                                }
                                animatorHolder.position = (float) animatorHolder.spring.finalPosition;
                                animatorHolder.velocity = 0.0f;
                                animatorHolder.needsReset = false;
                                finished = true;
                            } else {
                                // A new target splits the frame. The first half runs toward the
                                // old final position, the target is applied, and the second half
                                // runs on from the resulting position and velocity. With deltaTime
                                // 17, both halves are 8, so 1 ms is lost to integer division.
                                if (animatorHolder.pendingTarget != Float.MAX_VALUE) {
                                    SpringForce springForce = animatorHolder.spring;
                                    double currentPosition = animatorHolder.position;
                                    float currentVelocity = animatorHolder.velocity;
                                    long halfDelta = deltaTime / 2L;
                                    // In each step result, originX is the position and originY the
                                    // velocity.
                                    AnchorPoint collector = springForce.step(currentPosition, (double) currentVelocity, halfDelta);
                                    SpringForce springForce1 = animatorHolder.spring;
                                    springForce1.finalPosition = (double) animatorHolder.pendingTarget;
                                    animatorHolder.pendingTarget = Float.MAX_VALUE;
                                    AnchorPoint tracking = springForce1.step(collector.originX, (double) collector.originY, halfDelta);
                                    animatorHolder.position = tracking.originX;
                                    animatorHolder.velocity = tracking.originY;
                                } else {
                                    AnchorPoint tracking = animatorHolder.spring.step(animatorHolder.position, (double) animatorHolder.velocity, deltaTime);
                                    animatorHolder.position = tracking.originX;
                                    animatorHolder.velocity = tracking.originY;
                                }
                                // Clamps an infinite position to plus or minus Float.MAX_VALUE
                                // before the rest test.
                                animatorHolder.position = Math.min(animatorHolder.position, Float.MAX_VALUE);
                                animatorHolder.position = Math.max(animatorHolder.position, -3.4028235E38f);
                                float velocity = animatorHolder.velocity;
                                SpringForce springForce = animatorHolder.spring;
                                // The spring is at rest only when the speed is below
                                // velocityThreshold and the distance to the final position is
                                // below positionThreshold. It then snaps exactly to the final
                                // position.
                                if (Math.abs((double) velocity) < springForce.velocityThreshold) {
                                    SpringForce springForce1 = animatorHolder.spring;
                                    if (Math.abs(animatorHolder.position - (float) springForce1.finalPosition) < springForce1.positionThreshold) {
                                        animatorHolder.position = (float) animatorHolder.spring.finalPosition;
                                        animatorHolder.velocity = 0.0f;
                                        finished = true;
                                    }
                                }
                            }
                            // This clamp also covers the reset path, which skipped the first one.
                            animatorHolder.position = Math.min(animatorHolder.position, Float.MAX_VALUE);
                            animatorHolder.position = Math.max(animatorHolder.position, -3.4028235E38f);
                            // Every stepped holder gets its position applied, finished or not.
                            // notifyFinished follows only after a reset or a rest.
                            animatorHolder.applyPosition(animatorHolder.position);
                            if (finished) {
                                animatorHolder.notifyFinished();
                            }
                        }
                    }
                }
                if (animationHost.needsCompaction) {
                    // Walks backwards so that removing a slot doesn't shift the slots still to be
                    // visited.
                    for (int index = arrayList.size() - 1; index >= 0; index -= 1) {
                        if (arrayList.get(index) == null) {
                            arrayList.remove(index);
                        }
                    }
                    // On API 33 and above, an empty list unregisters the owner's duration-scale
                    // listener and clears it.
                    if (arrayList.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        LyricsHost looper = animationHost.owner;
                        ValueAnimator.unregisterDurationScaleChangeListener((AnimatorScaleListener) looper.listener);
                        looper.listener = null;
                    }
                    animationHost.needsCompaction = false;
                }
                // The next frame is posted only while the list is not empty, so the loop stops
                // once every holder is gone.
                if (arrayList.size() > 0) {
                    ((Choreographer) animationHost.looperSource.target).postFrameCallback(new FrameCallbackTask(animationHost.invalidator));
                }
                return;
            case 4:
                ((PendingActionRunner) payload).invalidateOptionsMenu();
                return;
            case 12:
                ProcessLifecycleTracker processLifecycleTracker = (ProcessLifecycleTracker) payload;
                LifecycleRegistry lifecycleRegistry = processLifecycleTracker.lifecycleRegistry;
                // With no resumed activity, ON_PAUSE is dispatched and pendingResume is set. That
                // flag must be set before the stop check, so both events can go out in one run.
                if (processLifecycleTracker.resumedCounter == 0) {
                    processLifecycleTracker.pendingResume = true;
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP goes out only when no activity is started and a pause is pending, and
                // firstStart is then set. With both counters at 0 a single run sends ON_PAUSE and
                // then ON_STOP. With resumedCounter 1, startedCounter 0 and pendingResume still
                // false, nothing is sent.
                if (processLifecycleTracker.startedCounter == 0 && processLifecycleTracker.pendingResume) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    processLifecycleTracker.firstStart = true;
                    return;
                }
                return;
            default:
                // Any id other than 1, 4 and 12 lands here, so its payload must be a
                // WorkInitializer.
                WorkInitializer.á((WorkInitializer) payload);
                return;
        }
    }

}
