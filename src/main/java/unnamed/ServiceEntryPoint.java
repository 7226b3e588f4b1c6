/*
 * Marker type passed to getEntryPoint to look up the application-wide component.
 */
package unnamed;

public interface ServiceEntryPoint {
}
