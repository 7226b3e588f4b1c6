/*
 * Keeps a lazily created song duration value in step with storage. When "pref_show_song_duration"
 * changes, it reads the flag from the billing state holder's preferences, defaulting to false, and
 * sets it on the durationPref value.
 */
package unnamed;

import android.content.SharedPreferences;

public final class SongDurationListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final AppSettings settings;
    public final SynchronizedLazy durationPref;

    public SongDurationListener(AppSettings prefs) {
        this.settings = prefs;
        LazyValueFactory factory = new LazyValueFactory(prefs, 2, this);
        this.durationPref = new SynchronizedLazy(factory);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences p1, String key) {
        if (Checks.areEqual(key, "pref_show_song_duration")) {
            ((WrappedObjectError) this.durationPref.getValue()).setValue(
                    ((SharedPreferences) this.settings.billingStateHolder.getValue()).getBoolean("pref_show_song_duration", false)
            );
        }
    }
}
