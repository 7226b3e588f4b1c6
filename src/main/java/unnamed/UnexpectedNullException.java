/*
 * NullPointerException subtype carrying only a caller-supplied message.
 */
package unnamed;

public final class UnexpectedNullException extends NullPointerException {
    public UnexpectedNullException(String string2) {
        super(string2);
    }
}
