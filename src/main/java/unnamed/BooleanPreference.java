/*
 * Stores one boolean setting in the SharedPreferences given by the provider passed to the
 * constructor. Reads fall back to the constructor's default, and writes go through an editor with
 * apply.
 */
package unnamed;

import android.content.SharedPreferences;

public final class BooleanPreference extends PreferenceBase {

    public BooleanPreference(String key, boolean defaultValue, SynchronizedLazy stateHolder) {
        super(key, defaultValue, stateHolder);
    }

    @Override
    public final Object readValue() {
        SharedPreferences prefs = getPrefs();
        boolean value = (Boolean)this.defaultValue;
        return prefs.getBoolean(key, value);
    }

    @Override
    public final void writeValue(Object value) {
        // A value that is not a Boolean fails at this cast before anything is written.
        saveBoolean((Boolean)value);
    }

    public final void saveBoolean(boolean value) {
        SharedPreferences.Editor editor = getPrefs().edit();

        // Save the new value to SharedPreferences
        editor.putBoolean(key, value);

        // Apply the change
        editor.apply();
    }
}
