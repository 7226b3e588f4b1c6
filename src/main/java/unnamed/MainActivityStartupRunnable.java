/*
 * Runs one of two startup steps on the main activity, chosen by kind. Kind 0 marks the activity
 * loaded and, when the playback queue already has songs, shows the player sheet and sets its
 * behavior state. Any other kind wires up the activity unless it is destroyed. That covers the
 * navigation item listener, billing configuration and observer, and a back stack listener on the
 * nav host's child fragments. It also covers the report dialog result listener, two coroutines,
 * the update checker and the action view click listener.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.pelvefen.music.activities.main.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import androidx.activity.result.ActivityResultLauncher;

public final class MainActivityStartupRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public MainActivityStartupRunnable(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    activity.setLoaded(true);
                    // A null controller or an empty queue leaves the player sheet untouched.
                    if (!((Collection) PlaybackQueueControls.getQueueSongs()).isEmpty()) {
                        PlayerSheetController controller = activity.playerSheetController;
                        if (controller != null) {
                            controller.show();
                            // The behavior state is set only after show() has run on the
                            // controller.
                            controller.binding.playerSheet.getBehavior().setState(3);
                        }
                    }
                    return;
                }
            default:
                {
                    boolean destroyed = activity.isDestroyed();
                    BillingLauncher billingConnection = activity.billingConnection;
                    // A destroyed activity skips the whole setup, so no listeners or coroutines
                    // are attached to it.
                    if (!destroyed) {
                        ((MainBinding) activity.getBinding()).navigationView.setNavigationItemSelectedListener(new NavigationListener(activity));
                        BillingConfig billingConfig = activity.billingConfig;
                        billingConnection.configure(billingConfig.getSettings());
                        // The observer is built and its reference dropped; it gets the activity
                        // and the connection just configured.
                        new BillingObserver(activity, billingConnection);
                        androidx.fragment.app.Fragment navHostFragment = activity.navHostFragment;
                        FragmentManager childFragmentManager = navHostFragment.getChildFragmentManager();
                        ActivityBackStackListener backStackListener = new ActivityBackStackListener(activity);
                        // The listener watches the nav host's child fragment manager, not the
                        // activity's own.
                        childFragmentManager.addOnBackStackChangedListener(backStackListener);
                        // Results for "send_report_dialog" arrive in
                        // MainActivityResultCallbacks.onFragmentResult, which reads the "button" key.
                        activity.fragmentManager().setFragmentResultListener("send_report_dialog", activity,
                                new MainActivityResultCallbacks(activity, 3));
                        // Both coroutines are launched in the scope that
                        // BindingAdapters.lifecycleScope returns for the activity.
                        CoroutineUtils.launch(BindingAdapters.lifecycleScope(activity), null, null,
                                new ScopedTask(13, null, activity), 3);
                        CoroutineUtils.launch(BindingAdapters.lifecycleScope(activity), null, null,
                                new MainActivityTask(activity, null, 1), 3);
                        ConstantProvider appUpdateManager = activity.appUpdateManager;
                        AppSettings settings = activity.getSettings();
                        ActivityResultLauncher appUpdateLauncher = activity.appUpdateLauncher;
                        // The checker is stored on activity.appUpdateChecker before
                        // register(activity) is called on it.
                        DispatchLambda callback = new DispatchLambda(12, activity);
                        (activity.appUpdateChecker = new UpdateManager(appUpdateManager, settings, appUpdateLauncher,
                                callback)).register(activity);
                        ((MainBinding) activity.getBinding()).actionView.setOnClickListener(new ActionViewClickListener(10, activity));
                    }
                    return;
                }
        }
    }
}
