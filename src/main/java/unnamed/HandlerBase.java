package unnamed;

/**
 * Runs when a job or continuation is cancelled. A one-shot handler runs at most once; an instant
 * one may run at the moment of cancellation rather than on completion.
 */
public abstract class HandlerBase {
    public boolean isInstant() {
        return false;
    }

    public boolean isOneShot() {
        return false;
    }

    public abstract void onCancellation(Throwable cause);
}
