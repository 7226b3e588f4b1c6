package unnamed;

/** A list that its rows can be dragged in: told of each step of a drag and of the drop. */
public interface ItemMoveCallback {
    /** The dragged row passed from position from to position to. */
    void onItemMove(int from, int to);

    /** The row dragged from position from was let go at position to. */
    void onItemDropped(int from, int to);
}
