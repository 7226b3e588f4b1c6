package unnamed;

/**
 * Cause stored in a failed future when no real exception exists: kinds 0 and 1 are the shared
 * fallback failures, kind 2 a completer that was garbage collected before it completed. It keeps no
 * stack trace, since the place it is built says nothing about the failure.
 */
public final class FutureException extends Throwable {
    public final int kind;

    public FutureException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
