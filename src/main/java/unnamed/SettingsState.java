package unnamed;

import android.content.SharedPreferences;

/**
 * The settings as one live value (AppSettings.settingsState, returned by PreferenceFactory kind 6,
 * which nothing creates yet). Guess from the name and kind 5's shape (a live value kept in step
 * with the preferences): it holds the AppSettings and posts it again whenever a default preference
 * changes, so an observer rereads what it needs.
 */
public final class SettingsState extends WrappedObjectError<AppSettings> implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final AppSettings settings;

    public SettingsState(AppSettings settings) {
        super(settings);
        this.settings = settings;
        ((SharedPreferences) settings.defaultHolder.getValue()).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        postValue(this.settings);
    }
}
