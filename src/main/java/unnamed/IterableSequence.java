package unnamed;

import kotlin.sequences.Sequence;

/** A Kotlin sequence (kotlin.sequences.Sequence) under the name its implementers use. */
public interface IterableSequence extends Sequence {
}
