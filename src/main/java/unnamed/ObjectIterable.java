/*
 * IteratorProvider over a source Action and a function, stored as context; each iterator() call
 * returns a new ObjectIterator built from this object.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class ObjectIterable implements IteratorProvider {
    public final Action source;
    public final Object context;

    public ObjectIterable(Action source, Function1 context) {
        this.source = source;
        this.context = context;
    }

    @Override
    public final Iterator iterator() {
        return new ObjectIterator(this);
    }
}
