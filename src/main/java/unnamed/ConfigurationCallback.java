/*
 * Callback with one method that is handed a ComponentRegistry to configure.
 */
package unnamed;

public interface ConfigurationCallback {
    void configure(ComponentRegistry registry);
}
