package unnamed;

/** An IllegalStateException under the name the callers throw. */
public final class CoroutineStateException extends IllegalStateException {

    public CoroutineStateException() {
        super();
    }

    /** Thrown where a when over a sealed type has no branch; the char carries no message. */
    public CoroutineStateException(char unused) {
        super();
    }

    public CoroutineStateException(String message) {
        super(message);
    }

    /** The int is the thrower's case number; only the message is kept. */
    public CoroutineStateException(String message, int unused) {
        super(message);
    }

    public CoroutineStateException(Throwable cause) {
        super(cause);
    }
}
