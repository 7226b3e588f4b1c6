package unnamed;

/**
 * Registered under ExceptionKey. handleException is empty, so every exception passed to it is
 * discarded.
 */
public final class ExceptionLogger extends AbstractContextElement implements ExceptionHandler {
    private volatile Object _preHandler = this;

    public ExceptionLogger() {
        super(ExceptionKey.INSTANCE);
    }

    public final void handleException(Source2 context, Throwable exception) {
    }

}
