package unnamed;

/**
 * The app's settings as handed to the classes that read them; AppSettings implements it, and its
 * users cast to AppSettings or SettingsRepository for the values.
 */
public interface SettingsSource {
}
