package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.MenuItemImpl;

import com.google.android.material.internal.NavigationMenuItemView;

/**
 * Library copy: Material NavigationMenuPresenter's item click listener, DialogClickListener's kind 1
 * moved out unchanged. It reads the presenter's lost internals; kept out of the build (README,
 * "Library copies left out of the build").
 */
public final class NavigationMenuClickListener implements View.OnClickListener {
    public final Object owner;

    public NavigationMenuClickListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        NavigationMenuItemView itemView = (NavigationMenuItemView) view;
        MenuItemImpl itemData = itemView.getItemData();
        NavigationPresenterBase presenter = (NavigationMenuPresenter) this.owner;
        MenuHelper menuHelper = presenter.menuHelper;
        MenuItemView itemView2 = presenter.currentItem;
        boolean performed = menuHelper.dispatcher.performItemAction(
                itemData, itemView2, 0);
        // Only checkable items become checked, and only when the action was performed.
        if (itemData != null && itemData.isCheckable() && performed) {
            presenter.setCheckedItem(itemData);
        }
    }
}
