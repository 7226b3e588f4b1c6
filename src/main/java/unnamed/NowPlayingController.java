/*
 * Ties the player bottom sheet to the activity: it colors the navigation bar as the sheet slides,
 * chooses which back callback handles back for each sheet state, and swaps in the player fragment
 * that matches the chosen theme. The constructor does all the wiring at once: it registers itself
 * with the sheet behavior, adds the back callback to the activity's dispatcher, starts two
 * lifecycle-scoped coroutines and observes the theme setting. Sheet changes arrive through
 * onStateChanged and onSlide, while the theme field feeds showThemeFragment.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.models.NowPlayingTheme;

import java.util.Collection;
import androidx.lifecycle.Lifecycle;
import androidx.fragment.app.FragmentManager;

public final class NowPlayingController implements SheetCallback {
    public final MainBinding bottomSheet;
    public final BottomSheetCallback sheetCallback;
    public final MainActivity activity;
    /**
     * Navigation bar color read at construction, or 0 when the activity has no window; it is the
     * first of the two colors onSlide interpolates between.
     */
    public final int systemNavColor;
    /**
     * systemNavColor passed through ColorUtils2.withAlpha with 0; it is the second color onSlide
     * hands to the interpolation.
     */
    public final int playerNavColor;
    /**
     * Theme to show; while it is null, showThemeFragment does nothing and returns false.
     */
    public NowPlayingTheme theme;
    /**
     * True from a drag (state 1) through any settling that follows (state 2); every other state
     * resets it.
     */
    public boolean userDragging;

    public NowPlayingController(MainBinding sheetHolder, MainActivity mainActivity, ControlsViewModel controlsViewModel) {
        this.bottomSheet = sheetHolder;
        this.activity = mainActivity;
        final SettingsSource settings = AppSettings.Companion.getInstance(mainActivity);
        final Window window = mainActivity.getWindow();
        this.systemNavColor = window != null ? window.getNavigationBarColor() : 0;
        this.playerNavColor = ColorUtils2.withAlpha(this.systemNavColor, 0);
        this.sheetCallback = new BottomSheetCallback(this, 0);
        sheetHolder.bottomSheet.getBehavior().addCallback(this);
        mainActivity.getOnBackPressedDispatcher().addCallback(mainActivity, this.sheetCallback);
        CoroutineUtils.launch(BindingAdapters.lifecycleScope(mainActivity), null, null, new ActivityLifecycleCoroutine(this, controlsViewModel, null), 3);
        ObservableValue themeSetting = ((AppSettings) settings).nowPlayingTheme();
        SwitchedActionFunction themeObserver = new SwitchedActionFunction(9, this);
        themeSetting.observe(mainActivity, new DelegatingWrapper(themeObserver, 10));
        CoroutineUtils.launch(BindingAdapters.lifecycleScope(mainActivity), null, null, new QueueStateCoroutine(this, null, 1), 3);
    }

    /**
     * Returns false while there is no theme or the activity is below STARTED, which keeps
     * MessageQueueIdleHandler retrying. Returns true when u456u593.ā accepts the current
     * fragment's tag and the theme's tag, or after it commits a replacement.
     */
    public final boolean showThemeFragment() {
        NowPlayingTheme nowPlayingTheme = this.theme;
        if (nowPlayingTheme != null) {
            MainActivity mainActivity = this.activity;
            if (mainActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                Fragment findFragmentById2 = mainActivity.getSupportFragmentManager().findFragmentById(R.id.main_player_fragment);
                if (findFragmentById2 != null && u456u593.ā(findFragmentById2.getTag(), nowPlayingTheme.getTag())) {
                    return true;
                }
                Fragment fragment;
                // GRADIENT and SIMPLE_COLOR share one fragment class, and any theme not listed
                // falls back to BlurBackgroundFragment.
                switch (nowPlayingTheme) {
                    case DEFAULT:
                        fragment = new PlayerFragment();
                        break;
                    case GRADIENT:
                    case SIMPLE_COLOR:
                        fragment = new GradientBackgroundFragment();
                        break;
                    case GLOW:
                        fragment = new GlowingBackgroundFragment();
                        break;
                    case MATERIAL_YOU:
                        fragment = new MaterialYouPlayerFragment();
                        break;
                    case SHIMMER:
                        fragment = new ShimmerPlayerFragment();
                        break;
                    case EDITORIAL:
                        fragment = new EditorialPlayerFragment();
                        break;
                    case EDITORIAL_BLUR:
                        fragment = new EditorialBlurPlayerFragment();
                        break;
                    default:
                        fragment = new BlurBackgroundFragment();
                        break;
                }
                FragmentManager fm = mainActivity.getSupportFragmentManager();
                FragmentTransaction backStackRecord = fm.beginTransaction();
                // Tagging the fragment with the theme's tag lets the next call find it and skip
                // the transaction. Because commit is asynchronous, the fragment appears only after
                // the manager runs the transaction.
                backStackRecord.replace(R.id.main_player_fragment, fragment, nowPlayingTheme.getTag());
                backStackRecord.setReorderingAllowed(true);
                backStackRecord.commit();
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onSheetUpdated() {
        // Brings the bar color and back handling in line with the sheet's state when attached:
        // back is taken only while the sheet is open.
        onSlide(this.bottomSheet.bottomSheet.getBehavior().getExpandRatio());
        onStateChanged(this.bottomSheet.bottomSheet, this.bottomSheet.bottomSheet.getBehavior().getState());
    }

    @Override
    public final void onStateChanged(View view, int i) {
        BackCallback backCallback = this.sheetCallback;
        // This check runs before userDragging is updated below. A drag that ends hidden (1, then
        // 2, then 5) clears a non-empty queue, while reaching 5 without a drag leaves the queue
        // alone.
        if (i == 5 && this.userDragging) {
            Collection songs = (Collection) PlaybackQueueControls.getQueueSongs();
            if (!songs.isEmpty()) {
                PlaybackQueueControls.clearQueue();
            }
        }
        if (i == 1) {
            this.userDragging = true;
        } else if (i != 2) {
            this.userDragging = false;
        }
        if (i != 2) {
            if (i == 3) {
                // Removing and re-adding the callback makes it the most recently added one, which
                // the dispatcher asks first, so back now closes the player.
                backCallback.remove();
                this.activity.getOnBackPressedDispatcher().addCallback(this.activity, backCallback);
                backCallback.setEnabled(true);
                MainActivity mainActivity = this.activity;
                // A drawer open over the sheet (one restored open by a recreation) has its callback added
                // again after the player's, so back closes the drawer first.
                NavigationDrawerController drawer = mainActivity.drawerController;
                if (drawer != null && drawer.backCallback.isEnabled()) drawer.onDrawerOpened(drawer.drawerHolder.navigationView);
                QueueSheetController queueController = mainActivity.queueController;
                BackCallback callback;
                if (queueController != null) {
                    callback = queueController.onBackCallback;
                    // If the queue sheet is open over the player, its callback is moved after the
                    // player's so that back closes the queue first.
                    if (queueController.binding.queueSheet.getBehavior().getState() == 3) {
                        callback.remove();
                        queueController.activity.getOnBackPressedDispatcher().addCallback(queueController.activity, callback);
                        callback.setEnabled(true);
                        return;
                    }
                    return;
                }
                u456u593.a̵("queueController");
                throw null;
            }
            // States other than 2, 3, 4 and 5 leave the callback's enabled flag unchanged.
            if (i != 4 && i != 5) {
                return;
            }
            backCallback.setEnabled(false);
            return;
        }
        backCallback.setEnabled(true);
    }

    @Override
    public final void onSlide(float f) {
        Window window = this.activity.getWindow();
        if (window != null) {
            window.setNavigationBarColor(CornerTreatment.interpolateColor(0.0f, 0.3f, f, this.systemNavColor, this.playerNavColor));
        }
    }
}
