/*
 * Builds the app's individual setting objects on demand, with the integer kind given at
 * construction choosing which one. Most kinds create a new Boolean, Int, Enum or StringArray
 * preference with a fixed key and default. Kinds 5 and 6 instead return values held by the
 * settings object. Any kind outside 0 to 15 falls to the default branch, the custom seed hue
 * setting.
 */
package unnamed;

import com.pelvefen.music.models.CutOff;
import com.pelvefen.music.models.EnumKey;
import com.pelvefen.music.models.Theme;

public final class PreferenceFactory implements Action {
    /**
     * Selects the branch in invoke: values 0 to 15 map to explicit cases, and every other value
     * maps to the hue preference.
     */
    public final int kind;
    public final AppSettings settings;

    public PreferenceFactory(AppSettings settings, int kind) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                EnumKey[] keys = (EnumKey[]) CutOff.getEntries().toArray(new CutOff[0]);
                return new EnumPreference(settings, keys, "last_added_cutoff", CutOff.PAST_THREE_MONTHS);
            }
            case 1: return new BooleanPreference("pref_use_media_store_images", false, settings.defaultHolder);
            // Both periodic backup settings use settings.deviceStateHolder as their store, while
            // the other new preferences here use defaultHolder. PrefsMigrator moves these same two
            // keys into the "device_state" file.
            case 2: return new BooleanPreference("pref_periodic_backup_enabled", false, settings.deviceStateHolder);
            case 3: return new IntPreference("pref_periodic_backup_frequency", 1, settings.deviceStateHolder);
            case 4: {
                EnumKey[] keys = (EnumKey[]) Theme.getEntries().toArray(new Theme[0]);
                return new EnumPreference(settings, keys, "pref_dark_mode", Theme.DARK);
            }
            // This branch builds nothing and returns whatever the listener's durationPref holder
            // yields.
            case 5: return settings.songDurationListener.durationPref.getValue();
            case 6: return (SettingsState) settings.settingsState.getValue();
            case 7: return new StringArrayPreference(settings, "multiple_artists_separator_words", AppSettings.DEFAULT_SEPARATOR_WORDS);
            case 8: return new BooleanPreference("multiple_artist_support_2", false, settings.defaultHolder);
            case 9: return new StringArrayPreference(settings, "multiple_artists_separators", AppSettings.DEFAULT_SEPARATORS);
            case 10: return new BooleanPreference("always_go_to_first_artist", false, settings.defaultHolder);
            case 11: return new BooleanPreference("multiple_genres_support_2", false, settings.defaultHolder);
            case 12: return new StringArrayPreference(settings, "multiple_genres_separators", AppSettings.DEFAULT_SEPARATORS);
            case 13: return new BooleanPreference("show_see_all_button", true, settings.defaultHolder);
            case 14: return new BooleanPreference("pref_amoled_theme", false, settings.defaultHolder);
            case 15: {
                EnumKey[] keys = (EnumKey[]) CutOff.getEntries().toArray(new CutOff[0]);
                return new EnumPreference(settings, keys, "recently_added_cutoff", CutOff.PAST_THREE_MONTHS);
            }
            default: return new IntPreference(settings, "material_you_custom_seed_hue", 0);
        }
    }
}
