/*
 * Records one pair of song paths in both directions, calling recordCoOccurrence for (A, B) and
 * then for (B, A) with the same weight and time. A lookup with either path as song_path_a
 * therefore finds the pair. The connection argument is cast but not passed on.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;

public final class PairRecorder implements Function1 {
	public final CoOccurrenceStore owner;
	public final String songPathA;
	public final String songPathB;
	public final float weight;
	public final long lastUpdated;
	
	public PairRecorder(CoOccurrenceStore owner, String songPathA, String songPathB, float weight, long lastUpdated) {
		this.owner = owner;
		this.songPathA = songPathA;
		this.songPathB = songPathB;
		this.weight = weight;
		this.lastUpdated = lastUpdated;
	}
	
	@Override
	public final Object invoke(Object value) {
		SQLiteConnection connection = (SQLiteConnection) value;
		// recordCoOccurrence casts this back to CoOccurrenceStore, so the owner must be one.
		CoOccurrenceRecorder recorder = owner;
		String first = songPathA;
		String second = songPathB;
		float w = weight;
		long time = lastUpdated;
		recorder.recordCoOccurrence(first, second, w, time);
		recorder.recordCoOccurrence(second, first, w, time);
		return Unit.INSTANCE;
	}
}
