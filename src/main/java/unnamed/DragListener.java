package unnamed;

/**
 * The adapter side of QueueSwipeCallback: told of each step of a drag, of the finished move, and
 * of a row that was swiped away.
 */
public interface DragListener {
    /** One intermediate step of a drag, from and to adapter positions. */
    void onItemMoving(int from, int to);

    /** The drag ended with the row somewhere other than where it started. */
    void onItemMoved(int from, int to);

    /** The row was swiped out. */
    void onItemCleared(ItemHolder2 holder);
}
