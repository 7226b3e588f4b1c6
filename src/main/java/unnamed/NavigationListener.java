package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;
import com.pelvefen.music.activities.main.MainActivity;

/**
 * The main activity's drawer navigation: a picked item closes the drawer and opens the screen of
 * the same id in the main graph, when the graph has one.
 */
public final class NavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        ((MainBinding) activity.getBinding()).drawerLayout.closeDrawer(GravityCompat.START);
        NavController controller = activity.navController();
        if (controller.getGraph().findNode(item.getItemId()) == null) {
            return false;
        }
        activity.prepareNavigation();
        controller.navigate(item.getItemId());
        return true;
    }
}
