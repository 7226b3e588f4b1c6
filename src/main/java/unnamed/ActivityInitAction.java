/*
 * Runs one of two set-up routines for an activity, chosen by the kind passed at construction. Kind
 * 0 makes the AppCompat delegate the layout inflater's factory, reads the delegate's saved bundle
 * and runs the delegate's creation step. Any other kind fills a MainActivity's dependency fields
 * from its generated component, once per activity.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.pelvefen.music.activities.main.MainActivity;

import java.util.Objects;

public final class ActivityInitAction
        implements Runnable {
    /**
     * Only 0 is tested; every other value runs the MainActivity injection branch.
     */
    public final int kind;
    public final AppCompatActivity host;

    public ActivityInitAction(AppCompatActivity paramAppCompatActivity, int kind) {
        this.kind = kind;
        this.host = paramAppCompatActivity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppCompatActivity localAppCompatActivity = host;
                AppCompatDelegate localAppCompatDelegate = localAppCompatActivity.getDelegate();
                LayoutInflater.Factory2 localFlagState = (LayoutInflater.Factory2) localAppCompatDelegate;
                LayoutInflater localLayoutInflater = LayoutInflater.from(localAppCompatActivity);
                // The delegate becomes the Factory2 only when the inflater has no factory yet; an
                // inflater that already has a factory keeps it.
                if (localLayoutInflater.getFactory() == null)
                    localLayoutInflater.setFactory2(localFlagState);
                else
                    localLayoutInflater.getFactory2();
                // Consuming the bundle stored under "androidx:appcompat" removes it from the
                // registry, so it is handed to the delegate once; it is null when nothing was
                // saved.
                Bundle localSavedState = localAppCompatActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                localAppCompatDelegate.installViewFactory();
                localAppCompatDelegate.onCreate(localSavedState);
                return;
            default:
                // Any kind other than 0 requires the host to be a MainActivity; another activity
                // type fails here with ClassCastException.
                MainActivity activity = (MainActivity) host;
                // The injected flag makes the branch idempotent: a second run leaves the fields
                // already set untouched.
                if (!activity.injected) {
                    activity.injected = true;
                    AppComponent component = ((ViewModelComponent) (ComponentHolder) activity.generatedComponent()).appComponent;
                    activity.songsListHost = (SongsListHost) component.songsListHost.get();
                    activity.playerEventBus = (ChannelHolder) component.channelHolder.get();
                    activity.settingsSource = (ContentMarker) component.context.get();
                    activity.musicRepository = (SongRepository) component.songRepository.get();
                    activity.billingConfig = (BillingConfig) component.suggestionCatalog.get();
                    activity.appReviewManager = (UpdateChecker) component.updateChecker.get();
                    // The appDatabase provider is stored as appUpdateManager: kept as is when it
                    // is already a ConstantProvider, otherwise wrapped in a new one, and
                    // requireNonNull throws NullPointerException when the component holds null.
                    ValueProvider provider = component.appDatabase;
                    activity.appUpdateManager = ((provider instanceof ConstantProvider))
                            ? (ConstantProvider) provider
                            : new ConstantProvider(Objects.requireNonNull(provider));
                    activity.menuActionHandler = (MenuActionHandler) component.menuActionHandler.get();
                    activity.analytics = (Analytics) component.analytics.get();
                }
                return;

        }
    }
}
