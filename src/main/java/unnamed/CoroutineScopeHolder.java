/*
 * Holds a coroutine target together with the caller's context, to which the constructor adds the
 * immediate main dispatcher.
 */
package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineScopeHolder {
    public final CoroutineTarget scope;
    public final CoroutineContext coroutineContext;

    public CoroutineScopeHolder(CoroutineTarget coroutineTarget, CoroutineContext source2) {
        Intrinsics.checkNotNullParameter(source2, "context");
        this.scope = coroutineTarget;
        MainCoroutineDispatcher mainCoroutineDispatcher = DispatchersKt.main;
        // Plus replaces any dispatcher already in the given context.
        this.coroutineContext = source2.plus(MainDispatcherHolder.main.immediate);
    }
}
