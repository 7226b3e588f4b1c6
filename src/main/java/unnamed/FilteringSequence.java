/*
 * Builds a lazy sequence whose iterator type is chosen by kind. Kind 0 gives a DistinctIterator
 * over the source, keyed by the stored function. Kinds 1 and 2 give two SequenceIterator2
 * variants, kind 3 a PersistentHashSetIterator, and any other kind a SequenceIterator. Each
 * iterator call builds a new iterator object.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.Function;

public final class FilteringSequence implements Sequence {
    public final int kind;
    public final Sequence source;
    public final Function transform;

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new DistinctIterator(this.source.iterator(), (MappingFunction) this.transform);
            case 1:
                return new SequenceIterator2(this);
            case 2:
                return new SequenceIterator2(this, (byte) 0);
            case 3:
                return new PersistentHashSetIterator(this);
            default:
                return new SequenceIterator(this);
        }
    }

    public FilteringSequence(Sequence source, Function1 transform, int kind) {
        this.kind = kind;
        // Only kind 4 checks source for null; every other kind needs the function to be a
        // LambdaBase, or the cast throws.
        switch (kind) {
            case 4:
                RuntimeChecks.checkNotNullParameter(source, "sequence");
                this.source = source;
                this.transform = transform;
                return;
            default:
                this.source = source;
                this.transform = (LambdaBase) transform;
        }
    }

    public FilteringSequence(Sequence source, Function transform, int kind) {
        this.kind = kind;
        this.source = source;
        this.transform = transform;
    }

    public FilteringSequence(FilteredIterable source, DispatchFunction dispatchFunction) {
        this.kind = 1;
        SequenceDefaults defaults = SequenceDefaults.INSTANCE;
        this.source = source;
        this.transform = dispatchFunction;
    }
}
