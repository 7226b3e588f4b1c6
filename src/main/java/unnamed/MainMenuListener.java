package unnamed;

import android.view.MenuItem;

import com.pelvefen.music.R;
import com.pelvefen.music.fragments.main.main.MainFragment;

public final class MainMenuListener implements MenuItemClickListener, OnMenuItemSelectListener, OnItemSelectedListener2 {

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
}
