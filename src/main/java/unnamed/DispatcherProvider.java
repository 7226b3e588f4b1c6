package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The coroutine dispatchers of kotlinx.coroutines.Dispatchers the callers read. */
public final class DispatcherProvider {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

    private DispatcherProvider() {
    }
}
