package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Carries the coroutine that timed out. Transient, so serialization skips it.
 */
public final class TimeoutCancellationException extends CancellationException {
    public final transient ActiveJob coroutine;
    public TimeoutCancellationException(String message, ActiveJob coroutine) {
        super(message);
        this.coroutine = coroutine;
    }
}
