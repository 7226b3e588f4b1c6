/*
 * Click listener for the settings search UI whose kind picks the action: kind 0 opens the search
 * unless the overlay is visible but not showing, and any other kind empties the search input. Both
 * read the fragment's binding at click time, so it must be set by then.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import com.pelvefen.music.fragments.settings.SettingsMainFragment;
import com.pelvefen.music.fragments.settings.search.SettingsSearchOverlay;

public final class SettingsSearchClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsMainFragment fragment;

    public SettingsSearchClickListener(SettingsMainFragment settingsMainFragment, int i) {
        this.kind = i;
        this.fragment = settingsMainFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        SettingsMainFragment settingsMainFragment = this.fragment;
        switch (i) {
            case 0:
                BindingBase2 bindingBase2 = settingsMainFragment.binding;
                Intrinsics.checkNotNull(bindingBase2);
                SettingsSearchOverlay settingsSearchOverlay = ((SettingsSearchBinding) bindingBase2).searchOverlay;
                // Visibility 0 is View.VISIBLE; a GONE overlay, or one whose isShowing is true,
                // leads to showSearch, while a visible overlay that is not showing does nothing.
                if (settingsSearchOverlay.getVisibility() != 0 || settingsSearchOverlay.isShowing()) {
                    settingsMainFragment.showSearch();
                    return;
                }
                return;
            default:
                BindingBase2 bindingBase22 = settingsMainFragment.binding;
                Intrinsics.checkNotNull(bindingBase22);
                Editable text = ((SettingsSearchBinding) bindingBase22).searchInput.getText();
                // A null Editable leaves nothing to clear.
                if (text != null) {
                    text.clear();
                    return;
                }
                return;
        }
    }
}
