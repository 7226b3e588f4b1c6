/*
 * Handles two library switches for LibrarySettingsFragment: type 0 drives multiArtistSupport and
 * any other type drives multiGenreSupport. Each compares the new value with a flag cached on the
 * SettingsViewModel and, only on a change, updates that flag, persists the preference and forces a
 * reload.
 */
package unnamed;

import com.pelvefen.music.fragments.settings.SettingsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class SettingsToggleHandler implements Function1 {
    public final LibrarySettingsFragment fragment;
    public final int type;

    public SettingsToggleHandler(LibrarySettingsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean force = true;
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                boolean booleanValue = (Boolean) obj;
                int ignored = LibrarySettingsFragment.ZERO_INDEX;
                SettingsViewModel value = (SettingsViewModel) this.fragment.getViewModel();
                // Repeating the current value skips the write and the reload; e.g. true when
                // enabled is already true returns Unit at once.
                if (value.enabled != booleanValue) {
                    value.enabled = booleanValue;
                    BooleanPreference prefA = ((AppSettings) value.settings).multiArtistSupport;
                    KProperty property = AppSettings.PROPERTIES[0];
                    prefA.writeValue(Boolean.valueOf(booleanValue));
                    // The reload runs with force set to true, after the preference write.
                    value.refresher.reload(force);
                }
                return unit;
            }
            default: {
                boolean booleanValue2 = (Boolean) obj;
                int ignored = LibrarySettingsFragment.ZERO_INDEX;
                SettingsViewModel value2 = fragment.getViewModel();
                // Same guard as type 0, but on otherEnabled and PROPERTIES[4].
                if (value2.otherEnabled != booleanValue2) {
                    value2.otherEnabled = booleanValue2;
                    BooleanPreference prefB = ((AppSettings) value2.settings).multiGenreSupport;
                    KProperty property = AppSettings.PROPERTIES[4];
                    prefB.writeValue(Boolean.valueOf(booleanValue2));
                    value2.refresher.reload(force);
                }
                return unit;
            }
        }
    }
}
