package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** The items of the collections that the transform gives for each item of a sequence (Kotlin's flatMap). */
public final class MappedSequence implements Sequence {
    public final Sequence source;
    public final Function1 transform;

    public MappedSequence(Sequence source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.flatMapIterable(this.source, this.transform).iterator();
    }
}
