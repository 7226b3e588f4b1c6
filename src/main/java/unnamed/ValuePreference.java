package unnamed;

import android.content.SharedPreferences;

/**
 * An enum setting stored as its ordinal, such as the queue's shuffle and repeat modes. An ordinal
 * past the entries reads back as the default.
 */
public final class ValuePreference extends PreferenceBase {
    public final Enum[] entries;

    public ValuePreference(String key, Enum[] entries, Enum defaultValue, ValueProvider3 store) {
        super(key, defaultValue, store);
        this.entries = entries;
    }

    @Override
    public final Object readValue() {
        int ordinal = getPrefs().getInt(key, ((Enum) defaultValue).ordinal());
        return ordinal >= 0 && ordinal < entries.length ? entries[ordinal] : defaultValue;
    }

    @Override
    public final void writeValue(Object value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putInt(key, ((Enum) value).ordinal());
        editor.apply();
    }
}
