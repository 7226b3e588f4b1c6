package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** The items of a sequence for which the predicate gives sendWhen (Kotlin's filter, or filterNot for false). */
public final class FilteredSequence implements Sequence {
    public final Sequence source;
    public final boolean sendWhen;
    public final Function1 predicate;

    public FilteredSequence(Sequence source, boolean sendWhen, Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        Sequence filtered = this.sendWhen ? SequencesKt.filter(this.source, this.predicate)
                : SequencesKt.filterNot(this.source, this.predicate);
        return filtered.iterator();
    }
}
