package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class CoroutineScopeHolder {
    public final CoroutineTarget scope;
    public final Source2 coroutineContext;

    public CoroutineScopeHolder(CoroutineTarget coroutineTarget, Source2 source2) {
        Intrinsics.checkNotNullParameter(source2, "context");
        this.scope = coroutineTarget;
        MainCoroutineDispatcher mainCoroutineDispatcher = DispatchersKt.main;
        // The given context must be non-null. The immediate main dispatcher is added to it.
        this.coroutineContext = source2.plus(MainDispatcherHolder.main.immediate);
    }
}
