/*
 * Presents a ViewGroup's children as an iterable sequence; each iterator() call returns a fresh
 * ChildViewSequenceBuilder.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Iterator;

public final class ViewGroupChildren implements IterableSequence {
	public final ViewGroup group;

	public ViewGroupChildren(ViewGroup group) {
		this.group = group;
	}

	@Override
	public final Iterator iterator() {
		return new ChildViewSequenceBuilder(2, this.group);
	}
}
