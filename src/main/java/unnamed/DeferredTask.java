/*
 * Runs one small deferred UI or startup action, chosen by taskId, on a payload captured at
 * construction. The cases reset adapter animations, preload preference files, sync the navigation
 * drawer, build the search bar's entrance animation, and refresh a fast-scroll thumb, a premium
 * dialog, a seek bar, the music service's playback origin and the queue sheet. Each case does its
 * own work and returns, so exactly one action runs per run() call.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.ActionMenuView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.pelvefen.music.App;
import com.pelvefen.music.dialogs.bottomsheet.premium.PremiumDialog;
import com.pelvefen.music.service.MusicService;
import com.pelvefen.music.widget.MediaSeekBar;
import com.pelvefen.music.widget.expandablesearchbar.ExpandableSearchBar;
import com.pelvefen.music.widget.fastscroll.FastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Runs one deferred action chosen by taskId. The payload is cast to the type that case expects, so
 * a mismatched id and payload throws ClassCastException. Library kinds 1, 4, 12 and the default moved to
 * DeferredLibraryTask; other ids do nothing.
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
                ((Handler) adapter.handlerLazy.getValue()).removeCallbacks(adapter.animateRunnable);
                adapter.animationsLocked = false;
                adapter.animationDelayOffset = 0;
                return;
            case 2:
                Context context = (App) payload;
                App instance = App.instance;
                // Reading any key makes each preferences file finish loading from disk now. The
                // returned values are thrown away, so only the loading matters. The default
                // preferences are touched first, then seven named files.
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
            case 5:
                MenuRefresher.refresh((MenuRefresher) payload);
                return;
            case 6:
                NavigationDrawerController navigationDrawerController = (NavigationDrawerController) payload;
                DrawerLayout drawerLayout = navigationDrawerController.drawerHolder.drawerLayout;
                // The slide offset is 1 only when a start-side drawer view exists and is open;
                // otherwise it is 0.
                boolean z = drawerLayout.isDrawerOpen(GravityCompat.START);
                navigationDrawerController.onSlide(z ? 1.0f : 0);
                // A drawer restored open (a recreated activity) sent no open event: back closes it too.
                navigationDrawerController.backCallback.onChanged(z);
                return;
            case 7:
                ExpandableSearchBar bar = (ExpandableSearchBar) payload;
                SearchAnimations animations = bar.searchAnimations;
                View textView = bar.getTextView();
                View centerView = bar.getCenterView();
                ActionMenuView menuView = null;
                // Children are scanned in order for the first ActionMenuView. view2 ends as that
                // view, or as null when none exists, and in that case menuView stays null.
                int i = 0;
                View view2;
                while (true) {
                    if (i >= bar.getChildCount()) {
                        view2 = null;
                        break;
                    } else {
                        int nextIndex = i + 1;
                        view2 = bar.getChildAt(i);
                        // A null child inside the counted range is treated as an index error
                        // rather than skipped.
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
                    // Only the first element the child sequence yields is taken; an empty menu
                    // leaves firstMenuItem null.
                    Iterator<?> iterator = new ChildViewSequenceBuilder(2, menuView);
                    if (iterator.hasNext()) {
                        firstMenuItem = (View) iterator.next();
                    }
                }
                // The enter set fades in the text view, and the first menu item when there is one,
                // after 250 ms. Both are set to alpha 0 below, so they start invisible.
                AnimatorSet enterAnimation = new AnimatorSet();
                enterAnimation.setStartDelay(250L);
                enterAnimation.play(SearchAnimations.createAlphaAnimator(textView));
                if (firstMenuItem != null) {
                    enterAnimation.play(SearchAnimations.createAlphaAnimator(firstMenuItem));
                }
                animations.enterAnimation = enterAnimation;
                textView.setAlpha(0.0f);
                if (firstMenuItem != null) {
                    firstMenuItem.setAlpha(0.0f);
                }
                // With a center view, the view fades in and back out in sequence: a 500 ms delay,
                // fade-in ending at 750 ms, a further 750 ms delay, then fade-out ending at 1750
                // ms. The enter set is only stored in this branch; it is started directly only in
                // the else branch.
                if (centerView != null) {
                    centerView.setAlpha(0.0f);
                    // 0 is View.VISIBLE. Alpha is set to 0 first, so the view does not appear at
                    // full opacity before its animator starts.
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
                    Intrinsics.checkNotNull(enter);
                    enter.start();
                }
                return;
            case 8:
                FastScrollRecyclerView.updateThumb((FastScrollRecyclerView) this.payload);
                return;
            case 9:
                ((PremiumDialog) payload).refreshState();
                return;
            case 10:
                MediaSeekBar seekBar = (MediaSeekBar) payload;
                // check() is called only while the user is tracking the bar and a drawer exists;
                // otherwise the task does nothing.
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
                // Restores the saved playback origin, or null when none was stored, and keeps the
                // same preferences object on the service.
                SharedPreferences prefs = musicService.getSharedPreferences("playback_origin_state", Context.MODE_PRIVATE);
                musicService.setPlaybackOrigin(prefs.getString("current_playback_origin", null));
                musicService.playbackPrefs = prefs;
                return;
            case 13:
                ((QueueSheetController) payload).binding.btnGotoCurrent.hide();
                return;
            case 14:
                ((Refreshable) payload).refresh();
                return;
        }
    }

}
