/*
 * Empty final class with no members; SettingsPage keeps one instance of it as Companion.
 */
package unnamed;

public final class FeatureCompanion {
}
