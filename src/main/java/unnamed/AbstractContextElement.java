/*
 * Coroutine context element that keeps the key it was built with and hands plus, fold, get and
 * minusKey to CoroutineUtils, passing itself as the element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext;

/**
 * Base class for context elements identified by a key.
 */
public abstract class AbstractContextElement implements Element {
    private final Key key;

    public AbstractContextElement(final Key key) {
        super();
        this.key = key;
    }

    @Override
    public Key getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext plus(final CoroutineContext context) {
        return CoroutineUtils.plus(this, context);
    }

    @Override
    public <R> R fold(final R initial, final BinaryFunction operation) {
        // The cast to R is unchecked, so a value of the wrong type only fails where the caller
        // uses the result.
        return (R) CoroutineUtils.fold(this, initial, operation);
    }

    @Override
    public <E extends Element> E get(final Key key) {
        // This cast to E is unchecked in the same way.
        return (E) CoroutineUtils.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(final Key key) {
        return CoroutineUtils.minusKey(this, key);
    }
}
