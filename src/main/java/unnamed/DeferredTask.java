package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.ActionMenuView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.pelvefen.music.App;
import com.pelvefen.music.service.MusicService;
import com.pelvefen.music.widget.MediaSeekBar;
import com.pelvefen.music.widget.expandablesearchbar.ExpandableSearchBar;
import com.pelvefen.music.widget.fastscroll.FastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Runs one deferred action chosen by taskId. The payload is cast to the type that case expects, so
 * a mismatched id and payload throws ClassCastException. Ids above 14 go to the default branch.
 */
public final class DeferredTask implements Runnable {

    public final int taskId;
    public final Object payload;

    public DeferredTask(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (taskId) {
            case 0:
                BaseSectionedAdapter adapter = (BaseSectionedAdapter) payload;
                ((Handler) adapter.handlerLazy.getValue()).removeCallbacks(adapter.animationRunnable);
                adapter.animationsLocked = false;
                adapter.animationIndex = 0;
                return;
            case 1:
                // One frame step for every pending spring animation. This step reschedules itself
                // only while animations remain.
                AnimationHost animationHost = (AnimationHost) (((AnimationHost) payload).updater.host);
                long currentFrameTimeMillis = SystemClock.uptimeMillis();
                ArrayList<ScaleAnimatorHolder> arrayList = animationHost.pending;
                long currentTimeMillis = SystemClock.uptimeMillis();
                // Entries can be null. They are skipped here and pruned below only when
                // needsCompaction is set.
                for (int index = 0; index < arrayList.size(); index += 1) {
                    ScaleAnimatorHolder animatorHolder = arrayList.get(index);
                    if (animatorHolder != null) {
                        FrameScheduler frameScheduler = animationHost.frameScheduler;
                        Long delayUntil = frameScheduler.get(animatorHolder);
                        // An entry with a start delay is skipped until its time has passed. After
                        // that the delay is dropped, so it is not checked again.
                        if (delayUntil != null) {
                            if (delayUntil.longValue() < currentTimeMillis) {
                                frameScheduler.remove(animatorHolder);
                            } else {
                                continue;
                            }
                        }
                        long previousFrameTime = animatorHolder.lastFrameTime;
                        // On the first frame of an animation, only the time is recorded and the
                        // current position applied; stepping starts on the next frame.
                        if (previousFrameTime == 0L) {
                            animatorHolder.lastFrameTime = currentFrameTimeMillis;
                            animatorHolder.applyPosition(animatorHolder.position);
                        } else {
                            animatorHolder.lastFrameTime = currentFrameTimeMillis;
                            float durationScale = ScaleAnimatorHolder.defaults().durationScale;
                            // Elapsed time is divided by the animator duration scale: 16 ms at
                            // scale 0.5 steps 32 ms. A scale of 0 avoids the division and uses a
                            // step of 2147483647 ms instead.
                            long deltaTime = durationScale == 0.0f ? 2147483647L : (long) ((float) (currentFrameTimeMillis - previousFrameTime) / durationScale);
                            boolean finished = false;
                            // A reset jumps straight to the final position, taking any pending
                            // target first. Velocity becomes zero and the animation counts as
                            // finished.
                            if (animatorHolder.needsReset) {
                                float pendingSpringForce = animatorHolder.pendingTarget;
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
                                // When a new target is waiting, the step is split in two halves.
                                // The first half runs toward the old final position, the second
                                // toward the new target from the midway state. Float.MAX_VALUE
                                // marks "no pending target".
                                if (animatorHolder.pendingTarget != Float.MAX_VALUE) {
                                    SpringForce springForce = animatorHolder.spring;
                                    double currentPosition = animatorHolder.position;
                                    float currentVelocity = animatorHolder.velocity;
                                    long halfDelta = deltaTime / 2L;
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
                                // Keeps the position within the finite float range; -3.4028235E38f
                                // is -Float.MAX_VALUE.
                                animatorHolder.position = Math.min(animatorHolder.position, Float.MAX_VALUE);
                                animatorHolder.position = Math.max(animatorHolder.position, -3.4028235E38f);
                                float velocity = animatorHolder.velocity;
                                SpringForce springForce = animatorHolder.spring;
                                // The animation finishes only when both the speed and the distance
                                // to the final position are under their thresholds. It then snaps
                                // exactly to the final position.
                                if (Math.abs((double) velocity) < springForce.velocityThreshold) {
                                    SpringForce springForce1 = animatorHolder.spring;
                                    if (Math.abs(animatorHolder.position - (float) springForce1.finalPosition) < springForce1.positionThreshold) {
                                        animatorHolder.position = (float) animatorHolder.spring.finalPosition;
                                        animatorHolder.velocity = 0.0f;
                                        finished = true;
                                    }
                                }
                            }
                            animatorHolder.position = Math.min(animatorHolder.position, Float.MAX_VALUE);
                            animatorHolder.position = Math.max(animatorHolder.position, -3.4028235E38f);
                            animatorHolder.applyPosition(animatorHolder.position);
                            if (finished) {
                                // The listener runs after the final position has been applied.
                                animatorHolder.notifyFinished();
                            }
                        }
                    }
                }
                if (animationHost.needsCompaction) {
                    // Null slots are removed from the end backward, so a removal never shifts the
                    // indices still to be visited.
                    for (int index = arrayList.size() - 1; index >= 0; index -= 1) {
                        if (arrayList.get(index) == null) {
                            arrayList.remove(index);
                        }
                    }
                    // On API 33 and up, once no animations remain, the duration-scale listener is
                    // unregistered and cleared.
                    if (arrayList.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        LyricsHost looper = animationHost.owner;
                        ValueAnimator.unregisterDurationScaleChangeListener((AnimatorScaleListener) looper.listener);
                        looper.listener = null;
                    }
                    animationHost.needsCompaction = false;
                }
                // A new frame callback is posted only while animations remain, so an empty list
                // ends the loop.
                if (arrayList.size() > 0) {
                    ((Choreographer) animationHost.looperSource.target).postFrameCallback(new FrameCallbackTask(animationHost.invalidator));
                }
                return;
            case 2:
                Context context = (App) payload;
                App instance = App.instance;
                // Opens each preferences file and reads from it once, so each file is loaded now
                // rather than on first real use. The values read are thrown away.
                ArtworkLoadOptions.defaultPrefs(context).getString("warm", null);
                context.getSharedPreferences("billing_state", Context.MODE_PRIVATE).getString("warm", null);
                context.getSharedPreferences("playback_origin_state", Context.MODE_PRIVATE).getString("warm", null);
                context.getSharedPreferences("autoeq_profile", Context.MODE_PRIVATE).getString("warm", null);
                context.getSharedPreferences("device_state", Context.MODE_PRIVATE).getString("warm", null);
                context.getSharedPreferences("playback_runtime_state", Context.MODE_PRIVATE).getString("warm", null);
                context.getSharedPreferences("changelog_state", Context.MODE_PRIVATE).getString("warm", null);
                context.getSharedPreferences("app_review_state", Context.MODE_PRIVATE).getString("warm", null);
                return;
            case 3:
                (((Action) payload)).invoke();
                return;
            case 4:
                ((PendingActionRunner) payload).invalidateOptionsMenu();
                return;
            case 5:
                MenuRefresher.refresh((MenuRefresher) payload);
                return;
            case 6:
                NavigationDrawerController navigationDrawerController = (NavigationDrawerController) payload;
                DrawerLayout drawerLayout = navigationDrawerController.drawerHolder.drawerLayout;
                // The slide offset is 1 only when a start-side drawer view exists and is open;
                // otherwise it is 0.
                boolean z = drawerLayout.isDrawerOpen(GravityCompat.START);
                navigationDrawerController.onDrawerSlide(z ? 1.0f : 0);
                return;
            case 7:
                ExpandableSearchBar bar = (ExpandableSearchBar) payload;
                SearchAnimations animations = bar.searchAnimations;
                View textView = bar.getTextView();
                View centerView = bar.getCenterView();
                ActionMenuView menuView = null;
                int i = 0;
                View view2;
                // Finds the first ActionMenuView child of the bar; view2 ends as null when there
                // is none. A null child at a valid index throws IndexOutOfBoundsException.
                while (true) {
                    if (i >= bar.getChildCount()) {
                        view2 = null;
                        break;
                    } else {
                        int nextIndex = i + 1;
                        view2 = bar.getChildAt(i);
                        if (view2 == null) {
                            throw new IndexOutOfBoundsException();
                        }
                        if (view2 instanceof ActionMenuView) {
                            break;
                        }
                        i = nextIndex;
                    }
                }
                if (view2 instanceof ActionMenuView) {
                    menuView = (ActionMenuView) view2;
                }
                // First item of the action menu, faded in together with the text
                View firstMenuItem = null;
                if (menuView != null) {
                    Iterator<?> iterator = new ChildViewSequenceBuilder(2, menuView);
                    if (iterator.hasNext()) {
                        firstMenuItem = (View) iterator.next();
                    }
                }
                // The enter animation fades in the text and the first menu item after 250 ms. It
                // is stored on animations and started here only when there is no center view.
                AnimatorSet enterAnimation = new AnimatorSet();
                enterAnimation.setStartDelay(250L);
                enterAnimation.play(SearchAnimations.createAlphaAnimator(textView));
                if (firstMenuItem != null) {
                    enterAnimation.play(SearchAnimations.createAlphaAnimator(firstMenuItem));
                }
                animations.enterAnimation = enterAnimation;
                // The views start fully transparent so that the fade-in begins at 0.
                textView.setAlpha(0.0f);
                if (firstMenuItem != null) {
                    firstMenuItem.setAlpha(0.0f);
                }
                // The center view fades in over 250 ms after a 500 ms delay, then fades out over
                // 250 ms after a further 750 ms. In time from the start: visible 500 to 750 ms,
                // held until 1500 ms, gone by 1750 ms.
                if (centerView != null) {
                    centerView.setAlpha(0.0f);
                    centerView.setVisibility(0);
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                    View[] fadeInViews = {centerView};
                    valueAnimator.addUpdateListener(new ChildViewUpdater(new LibraryUtils(4), Arrays.copyOf(fadeInViews, 1)));
                    LinearInterpolator linear = Interpolators.linear;
                    valueAnimator.setInterpolator(linear);
                    valueAnimator.setDuration(250L);
                    valueAnimator.setStartDelay(500L);
                    ValueAnimator hideAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
                    View[] fadeOutViews = {centerView};
                    hideAnimator.addUpdateListener(new ChildViewUpdater(new LibraryUtils(4), Arrays.copyOf(fadeOutViews, 1)));
                    hideAnimator.setInterpolator(linear);
                    hideAnimator.setDuration(250L);
                    hideAnimator.setStartDelay(750L);
                    AnimatorSet exitAnimation = new AnimatorSet();
                    exitAnimation.playSequentially(valueAnimator, hideAnimator);
                    exitAnimation.addListener(new SearchAnimationListener(centerView, animations));
                    exitAnimation.start();
                    animations.exitAnimation = exitAnimation;
                } else {
                    Animator enter = animations.enterAnimation;
                    // Without a center view, the enter animation was assigned just above, so it is
                    // non-null here.
                    Intrinsics.checkNotNull(enter);
                    enter.start();
                }
                return;
            case 8:
                FastScrollRecyclerView.updateThumb((FastScrollRecyclerView) this.payload);
                return;
            case 9:
                ((PlaybackController) payload).refreshState();
                return;
            case 10:
                MediaSeekBar seekBar = (MediaSeekBar) payload;
                // Acts only while the user is dragging the seek bar; the drawer may be null.
                if (seekBar.tracking) {
                    CheckMorphDrawer drawer = seekBar.checkMorphDrawer;
                    if (drawer != null) {
                        drawer.check();
                    }
                }
                return;
            case 11:
                MusicService musicService = (MusicService) payload;
                int serviceId = MusicService.serviceId;
                // Restores the playback origin stored under "current_playback_origin", or null if
                // none is stored, and keeps the preferences on the service.
                SharedPreferences prefs = musicService.getSharedPreferences("playback_origin_state", Context.MODE_PRIVATE);
                musicService.setPlaybackOrigin(prefs.getString("current_playback_origin", null));
                musicService.playbackPrefs = prefs;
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
                // ON_STOP follows only when nothing is started and the pause was dispatched;
                // firstStart is then set.
                if (processLifecycleTracker.startedCounter == 0 && processLifecycleTracker.pendingResume) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    processLifecycleTracker.firstStart = true;
                    return;
                }
                return;
            case 13:
                ((QueueSheetController) payload).behavior.hide();
                return;
            case 14:
                ((Refreshable) payload).refresh();
                return;
            default:
                WorkInitializer.á((WorkInitializer) payload);
                return;
        }
    }

}
