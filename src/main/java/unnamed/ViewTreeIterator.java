/*
 * Keeps a stack of paused iterators. When next() returns a non-empty group, it pauses the current
 * iterator and continues over that group's children. hasNext() resumes paused iterators, innermost
 * first, until one has views left.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a view tree depth first, starting from an iterator over the root's children: each view
 * is returned before its own descendants.
 */
public final class ViewTreeIterator implements Iterator<View> {
    public final ArrayList<Iterator<View>> stack = new ArrayList<>();
    public Iterator<View> current;

    public ViewTreeIterator(Iterator<View> rootChildren) {
        this.current = rootChildren;
    }

    @Override
    public final boolean hasNext() {
        while (!this.current.hasNext()) {
            if (this.stack.isEmpty()) {
                return false;
            }
            // Popping the innermost parent continues with the siblings that come after the group
            // just finished.
            this.current = this.stack.remove(this.stack.size() - 1);
        }
        return true;
    }

    @Override
    public final View next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        View view = this.current.next();
        // Empty groups are returned but not descended into.
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            this.stack.add(this.current);
            this.current = new ChildViewSequenceBuilder(2, (ViewGroup) view);
        }
        return view;
    }
}
