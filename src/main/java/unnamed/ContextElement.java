/*
 * Wraps a ContextValue as a single coroutine context element. Every instance reports the same
 * static KEY, and get, minusKey and plus are forwarded to the ElementDefaults helpers.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext;

public final class ContextElement implements Element {
    public static final LibraryUtilsCopies KEY = new LibraryUtilsCopies(18);
    public final ContextValue value;

    public ContextElement(ContextValue value) {
        this.value = value;
    }

    /**
     * Folding over one element calls the function once, with the running value first and this
     * element second.
     */
    public final Object fold(Object obj, BinaryFunction binaryFunction) {
        return binaryFunction.invoke(obj, this);
    }

    public final Element get(Key key) {
        return ElementDefaults.getElement(this, key);
    }

    public final Key getKey() {
        return KEY;
    }

    public final CoroutineContext minusKey(Key key) {
        return ElementDefaults.minusElement(this, key);
    }

    public final CoroutineContext plus(CoroutineContext source) {
        return ElementDefaults.plusElement(this, source);
    }
}
