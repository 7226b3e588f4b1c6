package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Receives an exception that a coroutine context did not handle.
 */
public interface ExceptionHandler {
    void handleException(CoroutineContext context, Throwable exception);
}
