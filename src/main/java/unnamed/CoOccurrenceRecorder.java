package unnamed;

import androidx.room.RoomDatabase;

public interface CoOccurrenceRecorder {
	// Adds the weight to an existing pair, or stores a new pair with a play count of one.
	default void recordCoOccurrence(String songPathA, String songPathB, float weight, long lastUpdated) {
		// Only CoOccurrenceStore implementations can use this; any other implementor throws
		// ClassCastException.
		CoOccurrenceStore coOccurrenceStore = (CoOccurrenceStore) this;
		CoOccurrenceQuery query = new CoOccurrenceQuery(songPathA, 0, songPathB);
		RoomDatabase database = coOccurrenceStore.database;
		CoOccurrence existing = (CoOccurrence)
				MathUtils2.performBlocking(database, true, false, query);
		// For example, an existing weight of 1.5 with a count of 2, plus 0.5, stores 2.0 with a
		// count of 3.
		CoOccurrence coOccurrence = existing == null
				? new CoOccurrence(songPathA, songPathB, weight, 1, lastUpdated)
				: CoOccurrence.withUpdate(
						existing,
						existing.getWeight() + weight,
						existing.getCoPlayCount() + 1,
						lastUpdated
				);
		MathUtils2.performBlocking(database, false, true, new ForwardingObserver(
				coOccurrenceStore,
				9,
				coOccurrence
		));
	}
}
