/*
 * One iterator class serving three lazy sequence operations, chosen by mode in the constructor.
 * Mode 0 yields FilteredIterable elements whose predicate result equals expected. Mode 2 yields
 * leading elements while transform returns true. Mode 1 maps each element of a filtered source to
 * an iterator and walks those iterators in turn. hasNext finds and caches the next element through
 * current and state, and next hands it over, so repeated hasNext calls consume no input.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class SequenceIterator2 implements Iterator, IteratorMarker {

    /**
     * 0 filters, 1 flattens and 2 takes while true; the constructor sets it once.
     */
    public final int mode;
    public final Sequence owner;
    public final Iterator source;
    public Object current;
    /**
     * Modes 0 and 2 use -1 for not yet looked, 1 for an element waiting in current, and 0 for
     * exhausted. Mode 1 starts at 0 meaning needs checking, uses 1 for ready and 2 for exhausted.
     */
    public int state;

    public SequenceIterator2(FilteringSequence s) {
        mode = 1;
        owner = s;
        FilteredIterable inner = (FilteredIterable) s.source;
        // The outer source here is itself a mode-0 iterator, so only filtered elements are
        // flattened.
        source = new SequenceIterator2(inner);
    }

    public SequenceIterator2(FilteredIterable s) {
        mode = 0;
        this.owner = s;
        this.source = s.source.iterator();
        state = -1;
    }

    /**
     * The byte argument only selects this mode-2 overload over the mode-1 constructor; its value
     * is not read.
     */
    public SequenceIterator2(FilteringSequence s, byte dummy) {
        mode = 2;
        this.owner = s;
        this.source = s.source.iterator();
        state = -1;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    this.findNextMatch();
                }
                return this.state == 1;
            case 1:
                int s = this.state;
                return s != 1 ? (s == 2 ? false : this.advanceNested()) : true;
            default:
                if (this.state == -1) {
                    this.findNextMapped();
                }
                return this.state == 1;
        }
    }

    /**
     * Pulls from source until an element matches. E.g. with expected false and an is-even
     * predicate, [1, 2, 3] yields 1 then 3. Once source runs out, state stays 0, so later hasNext
     * calls return false without polling again.
     */
    public void findNextMatch() {
        FilteredIterable filter = (FilteredIterable) this.owner;

        while (true) {
            Iterator iterator = this.source;
            if (!iterator.hasNext()) {
                break;
            }

            Object n = iterator.next();
            if ((Boolean) filter.predicate.invoke(n) == filter.expected) {
                this.current = n;
                this.state = 1;
                return;
            }
        }

        this.state = 0;
    }

    /**
     * Takes one element and keeps it only if transform returns true, and the first false ends
     * iteration for good. E.g. [1, 2, 5, 3] with x < 4 yields 1 and 2 and never reaches 3.
     */
    public void findNextMapped() {
        Object n;
        Iterator iterator = this.source;
        match:
        {
            if (iterator.hasNext()) {
                n = iterator.next();
                Function1 predicate = (Function1) ((FilteringSequence) this.owner).transform;
                if ((Boolean) predicate.invoke(n)) {
                    break match;
                }
            }

            this.state = 0;
            return;
        }

        this.state = 1;
        this.current = n;
    }

    /**
     * Reuses the current inner iterator while it has elements. Otherwise it maps each outer
     * element through transform and FlattenFunctions.iteratorOf until one gives a non-empty
     * iterator, or sets state 2 when the outer source ends.
     */
    public boolean advanceNested() {
        FilteringSequence sequence = (FilteringSequence) this.owner;
        Object active = this.current;
        Iterator found;
        search:
        {
            if (active != null) {
                Iterator iterator = (Iterator) active;
                if (iterator.hasNext()) {
                    this.state = 1;
                    return true;
                }
            }

            Iterator outer = this.source;

            do {
                if (!outer.hasNext()) {
                    this.state = 2;
                    found = null;
                    break search;
                }

                Object element = outer.next();
                MappingFunction mapper = (MappingFunction) sequence.transform;
                found = (Iterator) FlattenFunctions.iteratorOf.invoke(mapper.invoke(element));
            } while (!found.hasNext());

            this.state = 1;
        }

        this.current = found;
        return this.state == 1;
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    this.findNextMatch();
                }

                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                final Object matched = this.current;
                // Clearing current releases the returned element, and state -1 forces a fresh
                // lookup on the next call.
                this.current = null;
                this.state = -1;
                return matched;
            case 1:
                int nestedState = this.state;
                if (nestedState == 2) {
                    throw new NoSuchElementException();
                }
                if (nestedState == 0 && !this.advanceNested()) {
                    throw new NoSuchElementException();
                }
                // Resetting to 0 makes the next call check the inner iterator again before reading
                // from it.
                this.state = 0;
                Iterator inner = (Iterator) this.current;
                Intrinsics.forceRescan(inner);
                return inner.next();
            default:
                if (this.state == -1) {
                    this.findNextMapped();
                }

                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                final Object mapped = this.current;
                this.current = null;
                this.state = -1;
                return mapped;
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
