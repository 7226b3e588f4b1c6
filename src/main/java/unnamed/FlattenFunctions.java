package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** The iterator step of a flattening sequence: each mapped element, an Iterable or a Sequence, gives its iterator. */
public final class FlattenFunctions {
    public static final Function1<Object, Iterator<?>> iteratorOf =
            value -> value instanceof Sequence ? ((Sequence<?>) value).iterator() : ((Iterable<?>) value).iterator();
}
