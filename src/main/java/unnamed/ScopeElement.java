/*
 * Coroutine context element that carries a ScopeCore, so LazyScopeFactory.produce can find the
 * current scope and reuse it. minusKey, plus and get use ParcelWriter helpers, and fold applies
 * the operation once to this single element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext;

public final class ScopeElement implements Element {
    /**
     * One static key serves all instances, so a context holds at most one ScopeElement.
     */
    public static final LibraryUtilsCopies KEY = new LibraryUtilsCopies(8);
    public final ScopeCore owner;

    public ScopeElement(ScopeCore owner) {
        this.owner = owner;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return ParcelWriter.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ParcelWriter.plus(this, context);
    }

    @Override
    public final Key getKey() {
        return KEY;
    }

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final Element get(Key key) {
        return ParcelWriter.get(this, key);
    }
}
