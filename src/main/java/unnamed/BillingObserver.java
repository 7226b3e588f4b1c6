package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pelvefen.music.activities.main.MainActivity;

/**
 * Ties the billing client to the main activity's lifecycle: purchases are re-read on each resume.
 * The client is the BillingLauncher stand-in, which finds none, so every premium gate stays shut.
 */
public final class BillingObserver implements DefaultLifecycleObserver {
    public final BillingLauncher launcher;

    public BillingObserver(MainActivity activity, BillingLauncher launcher) {
        this.launcher = launcher;
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        launcher.lastRefreshMillis = System.currentTimeMillis();
    }
}
