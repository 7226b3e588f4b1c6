/*
 * Stores one int setting and returns the stored int, or the default when the key is absent. It
 * uses either the settings object's default holder or a provider given directly.
 */
package unnamed;

import android.content.SharedPreferences;

public final class IntPreference extends PreferenceBase {
    public IntPreference(AppSettings prefs, String key, int defaultValue) {
        this(key, defaultValue, prefs.defaultHolder);
    }

    public IntPreference(String key, int defaultValue, SynchronizedLazy stateHolder) {
        super(key, defaultValue, stateHolder);
    }

    @Override
    public final Object readValue() {
        SharedPreferences prefs = getPrefs();
        int value = ((Number)this.defaultValue).intValue();
        return Integer.valueOf(prefs.getInt(this.key, value));
    }

    @Override
    public final void writeValue(Object value) {
        // Any Number is accepted and narrowed with intValue, so a long or a double is truncated
        // before it is stored.
        int intValue = ((Number)value).intValue();
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putInt(this.key, intValue);
        editor.apply();
    }
}
