/*
 * Adapts one source object to a Kotlin Sequence. kind picks how the source is read: 0 an Object
 * array, 1 an Iterable, 2 a MultiIterableIterator over this sequence, 3 a ViewTreeWalkLambda
 * driven through a ViewTraverser, 4 an existing Iterator, anything else a CharSequence. The source
 * must have the type its kind expects, or iterator() throws ClassCastException.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.sequences.Sequence;

public final class MultiIterable implements Sequence {

    public final int kind;
    public final Object source;

    public MultiIterable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    // The kind decides how the source object is turned into an iterator.
    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                Object[] source = (Object[]) this.source;

                return ArrayIteratorKt.iterator(source);
            case 1:
                return ((Iterable) this.source).iterator();
            case 2:
                return new MultiIterableIterator(this);
            case 3:
                CoroutineBlock viewTreeWalkLambda = (ViewTreeWalkLambda) this.source;

                ViewTraverser traverser = new ViewTraverser();
                // A new traverser is built on every call, so each walk of a kind-3 sequence starts
                // from the beginning.
                traverser.setSequence(viewTreeWalkLambda.create(traverser, traverser));

                return traverser;
            case 4:
                // The same Iterator is returned on every call, so a kind-4 sequence can be walked
                // only once.
                return ((Iterator) this.source);
            default:
                final CharSequence charSequence = (CharSequence) this.source;

                return new CharSequenceIterator(charSequence);
        }
    }
}
