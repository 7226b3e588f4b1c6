/*
 * Continuation base for coroutines with restricted suspension. The constructor rejects a
 * completion whose context is not EmptyCoroutineContext, and getContext always returns that empty
 * context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedContinuation extends ContinuationImpl {
    public RestrictedContinuation(Continuation continuation) {
        super(continuation);
        // A null completion passes the check, so only a completion that is present is required to
        // use the empty context.
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
