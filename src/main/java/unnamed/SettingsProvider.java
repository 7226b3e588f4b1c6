package unnamed;

import com.pelvefen.music.App;

/**
 * The app's settings, for code that holds no context of its own.
 */
public abstract class SettingsProvider {
    public static Object getSettings() {
        return AppSettings.Companion.getInstance(App.instance);
    }
}
