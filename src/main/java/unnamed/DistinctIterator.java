/*
 * Lazily yields items from the source iterator, skipping any item whose key, taken from the key
 * selector, was produced before. The seen set grows by one entry per distinct key and lives as
 * long as this iterator.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import kotlin.collections.AbstractIterator;

public final class DistinctIterator extends AbstractIterator {
    public final Iterator source;
    public final HashSet seen;
    public final MappingFunction keySelector;

    @Override
    public final void computeNext() {
        // The loop repeats only for duplicates, so each call ends with exactly one setNext or
        // done.
        while (true) {
            if (this.source.hasNext()) {
                Object next;
                // HashSet.add returns false for a key seen before, so duplicates are skipped and
                // the loop pulls the next one.
                if (!this.seen.add(this.keySelector.invoke(next = this.source.next()))) {
                    continue;
                }

                setNext(next);
            } else {
                done();
            }

            return;
        }
    }

    public DistinctIterator(Iterator source, MappingFunction mappingFunction) {
        super();
        RuntimeChecks.checkNotNullParameter(source, "source");
        this.source = source;
        this.seen = new HashSet();
        this.keySelector = mappingFunction;
    }
}
