package unnamed;

import java.util.ArrayList;

/**
 * Callbacks of the queue lists (the queue page and the queue sheet): a row tapped, with the
 * adapter's items, its position and its holder, and a row dragged from one position to another.
 */
public interface ClickDispatcher2 {
    void onItemClick(ArrayList<?> items, int position, ItemHolder2 holder);

    void onMoved(int from, int to);
}
