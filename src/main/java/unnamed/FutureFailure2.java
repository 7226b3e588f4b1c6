/*
 * Immutable holder for the Throwable a future failed with. Loading the class also builds one
 * instance around a FutureException.
 */
package unnamed;

public final class FutureFailure2 {

    public final Throwable failure;

    public FutureFailure2(Throwable failure) {
        super();

        boolean backfillNeeded = QueueSync.backfillNeeded;

        this.failure = failure;
    }

    static {
        Throwable failure = (Throwable) (new FutureException("Failure occurred while trying to finish a future.", 1));
        new FutureFailure2(failure);
    }
}
