package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationBarView;

import com.pelvefen.music.R;
import com.pelvefen.music.fragments.main.main.MainFragment;

public final class MainMenuListener implements MenuItemClickListener, NavigationBarView.OnItemSelectedListener, NavigationBarView.OnItemReselectedListener {

    public final MainFragment fragment;

    public MainMenuListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override // unnamed.MenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Only the media route item is handled; returning false reports any other click as not
        // consumed.
        if (menuItem.getItemId() != R.id.media_route_menu_item) {
            return false;
        }
        ArrayChecks.showRouteChooser(this.fragment.getChildFragmentManager());
        return true;
    }

    /**
     * Shows the chosen tab: its fragment (tagged with the item id, as MainFragmentCallback adds
     * them) is attached and the others detached. The id is saved, so rebuilt sections keep it.
     * Over a pushed screen, the tabs' screen is brought back first.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        this.fragment.getViewModel().savedState.set("selected_bottom_nav_item_id", item.getItemId());
        // Over a pushed screen the tabs' screen goes back on top; its new view shows the saved tab.
        if (this.fragment.getChildFragmentManager().isStateSaved()) {
            NavHostFragment.findNavController(this.fragment).popBackStack(R.id.mainFragment, false);
            return true;
        }
        Menu menu = this.fragment.getBottomNav().getMenu();
        FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < menu.size(); i++) {
            int itemId = menu.getItem(i).getItemId();
            Fragment tab = fragmentManager.findFragmentByTag(String.valueOf(itemId));
            if (tab == null) {
                continue;
            }
            if (itemId == item.getItemId()) {
                transaction.attach(tab);
            } else {
                transaction.detach(tab);
            }
        }
        transaction.commit();
        return true;
    }

    /** Tapping the tab already shown leaves it as it is. */
    @Override
    public void onNavigationItemReselected(MenuItem item) {
    }
}
