/*
 * Mutable record of a scroll anchor: position, coordinate, flags, validity and its RecyclerView;
 * reset restores all defaults and drops the view reference.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollAnchorInfo {
    public int coordinate;
    public boolean isValid;
    public int position;
    public int flags;
    public RecyclerView view;

    public final void reset() {
        isValid = false;
        position = 0;
        coordinate = 0;
        view = null;
        flags = 0;
    }
}
