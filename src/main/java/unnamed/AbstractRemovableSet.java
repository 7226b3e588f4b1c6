/*
 * Gives a set of Object elements a removeAll that chooses its strategy from the argument's type
 * and size, and a retainAll that rejects a null argument before handing off to AbstractSet. A
 * WrappedCollection argument is unwrapped first, so its inner collection decides the path.
 * Subclasses supply size, iterator and remove, and both removal paths call them.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class AbstractRemovableSet extends AbstractSet<Object> {
	@Override
	public boolean removeAll(Collection<?> elements) {
		// Dereferencing the argument makes a null collection throw NullPointerException before
		// anything is removed.
		elements.getClass();
		Collection<?> collection;
		if (elements instanceof WrappedCollection) {
			collection = ((WrappedCollection) elements).unwrap();
		}
		else {
			collection = elements;
		}

		// A non-Set argument may hold duplicates and may have a slow contains, so each of its
		// elements is removed by value. The result is true if any one removal changed this set.
		if (!(collection instanceof Set)) {
			boolean changed = false;
			final Iterator<? extends Object> iterator = (Iterator<? extends Object>) collection.iterator();
			while (iterator.hasNext()) {
				changed |= this.remove((Object) iterator.next());
			}
			return changed;
		}
		// Example: removing a 3-element set from a 10-element set costs 3 remove calls instead of
		// 10 contains checks.
		if (collection.size() <= this.size()) {
			boolean changed = false;
			final Iterator<? extends Object> otherIterator = (Iterator<? extends Object>) collection.iterator();
			while (otherIterator.hasNext()) {
				changed |= this.remove((Object) otherIterator.next());
			}
			return changed;
		}
		// The other set is larger: walk this set instead
		final Iterator ownIterator = this.iterator();
		int modified = 0;
		while (ownIterator.hasNext()) {
			if (collection.contains(ownIterator.next())) {
				// Removing through the iterator keeps the walk valid while this set shrinks.
				ownIterator.remove();
				modified = 1;
			}
		}
		return modified != 0;
	}

	@Override
	public boolean retainAll(final Collection<?> elements) {
		elements.getClass();
		return super.retainAll((Collection) elements);
	}
}
