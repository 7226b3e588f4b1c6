/*
 * CancellationException that carries the timed-out Job; the field is transient, so Java
 * serialization drops it.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class TimeoutCancellationException extends CancellationException {
    public final transient Job coroutine;
    public TimeoutCancellationException(String message, Job coroutine) {
        super(message);
        this.coroutine = coroutine;
    }
}
