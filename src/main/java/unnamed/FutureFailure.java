package unnamed;

// Holds the exception a future failed with.
public final class FutureFailure {
    public final static FutureFailure FAILURE = new FutureFailure(
            new FutureException("Failure occurred while trying to finish a future.", 0));
    public final Throwable exception;

    /**
     * A null exception throws NullPointerException here, at construction.
     */
    public FutureFailure(final Throwable exception) {
        // null check
        exception.getClass();
        this.exception = exception;
    }

}
