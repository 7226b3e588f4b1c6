package unnamed;

/**
 * Receives an exception that a coroutine context did not handle.
 */
public interface ExceptionHandler {
    void handleException(Source2 context, Throwable exception);
}
