package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the direct children of a view group, in order (kind 2, the only kind its callers
 * use). remove() takes the last returned child out of the group.
 */
public final class ChildViewSequenceBuilder implements Iterator<View> {
    public final int kind;
    public final ViewGroup group;
    public int index;

    public ChildViewSequenceBuilder(int kind, ViewGroup group) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.group.getChildCount();
    }

    @Override
    public final View next() {
        View child = this.group.getChildAt(this.index++);
        if (child == null) {
            throw new NoSuchElementException();
        }
        return child;
    }

    @Override
    public final void remove() {
        this.group.removeViewAt(--this.index);
    }
}
