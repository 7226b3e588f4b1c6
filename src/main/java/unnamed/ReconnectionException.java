/*
 * Checked exception that declares nothing beyond Exception's defaults.
 */
package unnamed;

public final class ReconnectionException extends Exception {
}
