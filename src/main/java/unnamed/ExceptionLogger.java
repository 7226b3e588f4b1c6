/*
 * A coroutine context element keyed by ExceptionKey whose handleException does nothing with the
 * context or exception it receives.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ExceptionLogger extends AbstractContextElement implements ExceptionHandler {
    private volatile Object _preHandler = this;

    public ExceptionLogger() {
        super(ExceptionKey.INSTANCE);
    }

    public final void handleException(CoroutineContext context, Throwable exception) {
    }

}
