/*
 * Cancellation exception that records the flow collector it came from and skips stack capture, so
 * throwing it to end collection early stays cheap.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.flow.FlowCollector;

public final class AbortFlowException extends CancellationException {
    public final transient Object owner;

    public AbortFlowException(FlowCollector scope) {
        super("Flow was aborted, no more elements needed");
        this.owner = scope;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // An empty trace replaces capture; returning this lets the exception be thrown like any
        // other.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
