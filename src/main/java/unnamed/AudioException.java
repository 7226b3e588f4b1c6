/*
 * Checked exception carrying only a message string.
 */
package unnamed;

public final class AudioException extends Exception {
    public AudioException(final String s) {
        super(s);
    }
}
