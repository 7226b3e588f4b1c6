package unnamed;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * Writes each destination the main screen's navigation reaches into the event trail, beside the
 * "nav" events MainNavigation tracks, so a crash log shows the screen it happened on.
 */
public final class BackStackListener implements NavController.OnDestinationChangedListener {
    public final MainNavigation navigation;

    public BackStackListener(MainNavigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        navigation.analyticsTracker.track("nav", "destination(" + destination.getDisplayName() + ")");
    }
}
