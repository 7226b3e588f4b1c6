package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope over a given context, in which QueuePersistence collects each of its flows.
 */
public final class ScopeWrapper implements CoroutineScope {
    private final CoroutineContext context;

    public ScopeWrapper(CoroutineContext context) {
        this.context = context;
    }

    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
