/*
 * A coroutine context with no elements, shared through INSTANCE: lookups find nothing, removal
 * returns itself, and adding returns the other context.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // With no elements the operation is never called, so fold returns initial unchanged.
        return initial;
    }

    @Override
    public final Element get(Key key) {
        // The key must be non-null even though no lookup can succeed.
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Combining with the empty context yields the other context itself.
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
