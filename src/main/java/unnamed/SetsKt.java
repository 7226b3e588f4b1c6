/*
 * Helpers that build new LinkedHashSet copies: from an array, or from a set with one element added
 * or removed. Each keeps insertion order and only reads its input set.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetsKt extends SetsBase {
	public static LinkedHashSet minus(final Set set, final Object o) {
		Intrinsics.checkNotNullParameter(set, "<this>");
		final LinkedHashSet result = new LinkedHashSet(MapCapacityKt.mapCapacity(set.size()));
		int removed = 0;
		for (final Object next : set) {
			boolean keep = true;
			// Only the first matching element is left out
			if (removed == 0 && Intrinsics.areEqual(next, o)) {
				removed = 1;
				keep = false;
			}
			if (keep) {
				result.add(next);
			}
		}
		return result;
	}

	public static Set setOf(final Object... array) {
		final LinkedHashSet set = new LinkedHashSet(MapCapacityKt.mapCapacity(array.length));
		// Duplicate array entries collapse to one entry because the target is a set.
		ItemLookup.toCollection(array, set);
		return set;
	}

	public static LinkedHashSet plus(final Set set, final Object o) {
		Intrinsics.checkNotNullParameter(set, "<this>");
		final LinkedHashSet result = new LinkedHashSet(MapCapacityKt.mapCapacity(set.size() + 1));
		result.addAll(set);
		// If o is already present, add does nothing, and the result is a copy of set with its
		// order unchanged.
		result.add(o);
		return result;
	}
}
