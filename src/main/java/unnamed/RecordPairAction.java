/*
 * Holds both song paths, a weight and a time, and passes them in that order to recordCoOccurrence
 * when invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Records one transition between two songs inside RecordPlayJob's transaction. */
public final class RecordPairAction implements Function1 {
    public final CoOccurrenceStore store;
    public final String previousSongPath;
    public final String songPath;
    public final float weight;
    public final long recordedAt;

    public RecordPairAction(CoOccurrenceStore store, String previousSongPath, String songPath, float weight, long recordedAt) {
        this.store = store;
        this.previousSongPath = previousSongPath;
        this.songPath = songPath;
        this.weight = weight;
        this.recordedAt = recordedAt;
    }

    @Override
    public final Object invoke(Object connection) {
        this.store.recordCoOccurrence(this.previousSongPath, this.songPath, this.weight, this.recordedAt);
        return Unit.INSTANCE;
    }
}
