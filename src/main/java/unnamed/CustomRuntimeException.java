/*
 * Unchecked exception with a message and, optionally, a cause passed straight to RuntimeException.
 */
package unnamed;

public final class CustomRuntimeException extends RuntimeException {
    public CustomRuntimeException(String message) {
        super(message);
    }

    public CustomRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
