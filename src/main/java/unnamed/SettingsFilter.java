/*
 * Predicate over FabSettings; accept returns whether a given settings entry passes.
 */
package unnamed;

public interface SettingsFilter {
    boolean accept(FabSettings settings);
}
