/*
 * Function1 that the search list holders accept as their click handler, with kind choosing what an
 * invocation does: kind 0 takes a View and opens the about screen, kind 1 takes a SettingEntry and
 * jumps to that preference, and any other kind takes a query string and puts it in the search
 * input. Each branch returns Unit and needs the fragment's binding to be set whenever it reads it.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.pelvefen.music.R;
import com.pelvefen.music.fragments.settings.SettingsMainFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavOptions;
import androidx.navigation.NavController;

public final class SettingsSearchHandler implements Function1 {
    public final int kind;
    public final SettingsMainFragment fragment;

    public SettingsSearchHandler(SettingsMainFragment settingsMainFragment, int i) {
        this.kind = i;
        this.fragment = settingsMainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SettingsMainFragment settingsMainFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The view argument is not used; only the navigation matters.
                View it = (View) obj;
                MainNavigation navigation = FragmentExtensions.homeNavigator(settingsMainFragment);
                NavOptions navOptions = DensityUtils.defaultNavOptions();
                NavController navigationController = navigation.navController;
                int i = R.id.action_to_about;
                navigationController.navigate(i, new Bundle(), navOptions);
                return unit;
            case 1:
                SettingEntry entry = (SettingEntry) obj;
                SettingsPage page = entry.section;
                String key = entry.key;
                BindingBase2 bindingBase2 = settingsMainFragment.binding;
                Intrinsics.checkNotNull(bindingBase2);
                Editable text = ((SettingsSearchBinding) bindingBase2).searchInput.getText();
                // The query is read before hideSearch, so the later check sees the text as it was
                // when the entry was chosen; null text counts as empty.
                String text2 = text != null ? text.toString() : null;
                if (text2 == null) {
                    text2 = "";
                }
                settingsMainFragment.hideSearch();
                // Passes the entry's section and key, so the target page gets the preference to
                // show.
                FragmentExtensions.homeNavigator(settingsMainFragment).navigateToSubSettings(new PreferenceTarget(page, key));
                if (text2.length() > 0) {
                    // The binding is read again after navigation and must still be set here.
                    BindingBase2 bindingBase22 = settingsMainFragment.binding;
                    Intrinsics.checkNotNull(bindingBase22);
                    Editable text3 = ((SettingsSearchBinding) bindingBase22).searchInput.getText();
                    if (text3 != null) {
                        text3.clear();
                    }
                }
                return unit;
            default:
                // After the text is set, the selection moves past its last character: for "theme"
                // the cursor goes to index 5.
                String query = (String) obj;
                BindingBase2 bindingBase23 = settingsMainFragment.binding;
                Intrinsics.checkNotNull(bindingBase23);
                ((SettingsSearchBinding) bindingBase23).searchInput.setText(query);
                BindingBase2 bindingBase24 = settingsMainFragment.binding;
                Intrinsics.checkNotNull(bindingBase24);
                ((SettingsSearchBinding) bindingBase24).searchInput.setSelection(query.length());
                return unit;
        }
    }
}
