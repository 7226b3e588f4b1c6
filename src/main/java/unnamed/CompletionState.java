package unnamed;

// Cancellation marker of a future, with an optional cause
public final class CompletionState {

    public final boolean cancelled;
    public final Throwable cause;
    public static CompletionState CANCELLED, INCOMPLETE;

    static {
        // With FeatureFlags.GENERATE_CANCELLATION_CAUSES set, both shared instances stay null.
        if (FeatureFlags.GENERATE_CANCELLATION_CAUSES) {
            INCOMPLETE = null;
            CANCELLED = null;
        } else {
            // Both shared instances carry no cause.
            INCOMPLETE = new CompletionState(/*cause*/null, /*wasCancelled*/false);
            CANCELLED = new CompletionState(/*cause*/null, /*wasCancelled*/true);
        }
    }

    public CompletionState(Throwable cause, boolean wasCancelled) {
        this.cancelled = wasCancelled;
        this.cause = cause;
    }
}
