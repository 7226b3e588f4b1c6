/*
 * Lazy sequence that yields the elements of source whose predicate result equals expected. With
 * expected false, it keeps the elements the predicate rejects.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class FilteredIterable implements Sequence {

    // ---- init ----

    public final Sequence source;

    public final boolean expected;

    public final Function1 predicate;

    public FilteredIterable(Sequence wrappedInput,
                            boolean expectedClearState,
                            Function1 scheduler) {

        this.source = wrappedInput;
        this.expected = expectedClearState;
        this.predicate = scheduler;
    }

    @Override
    public final Iterator iterator() {
        // Each call builds a fresh mode-0 SequenceIterator2, which starts a new pass over source.
        return (Iterator) (new SequenceIterator2(this));
    }
}
