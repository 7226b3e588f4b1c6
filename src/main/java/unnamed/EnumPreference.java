/*
 * Maps a setting stored as a string id onto one of a fixed array of EnumKey values. Writing stores
 * the chosen key's storage id under this key. Reading scans the candidates for the one whose id
 * equals the stored string. Storage is reached through the settings object, and the base class
 * gets its default holder.
 */
package unnamed;

import android.content.SharedPreferences;

import com.pelvefen.music.models.EnumKey;

public class EnumPreference extends PreferenceBase {
    public final AppSettings settings;
    public final EnumKey[] keys;

    public EnumPreference(AppSettings settings, EnumKey[] keys, String key, EnumKey defaultKey) {
        super(key, defaultKey, settings.defaultHolder);
        this.settings = settings;
        this.keys = keys;
    }

    @Override
    public Object readValue() {
        return findMatchingKey();
    }

    @Override
    public final void writeValue(Object value) {
        EnumKey key = (EnumKey)value;
        SharedPreferences.Editor editor = settings.getPreferences().edit();
        editor.putString(this.key, key.getStorageKey());
        editor.apply();
    }

    /**
     * The stored id is read again on each loop pass, with the default key's id used when nothing
     * is stored. The default key is returned when the candidate array is empty or no id matches;
     * for example, a stored "x" that no candidate uses yields the default.
     */
    public EnumKey findMatchingKey() {

        EnumKey matchingKey = null;
        EnumKey[] candidates = this.keys;
        int count = candidates.length;

        for(int i = 0; i < count; ++i) {
            EnumKey candidate = candidates[i];
            String storedId = candidate.getStorageKey();
            SharedPreferences preferences = settings.getPreferences();
            EnumKey defVal = (EnumKey) defaultValue;
            String defaultId = defVal.getStorageKey();
            String id = preferences.getString(this.key, defaultId);
            Checks.checkNotNull(id);
            if (Checks.areEqual(storedId, id)) {
                matchingKey = candidate;
                break;
            }
        }

        EnumKey resultKey = matchingKey;
        if (matchingKey == null) {
            resultKey = (EnumKey) defaultValue;
        }

        return resultKey;
    }
}
