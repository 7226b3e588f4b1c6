package unnamed;

/** A list that can be reordered by dragging and its rows swiped away; by default it keeps its rows. */
public interface ItemMoveListener {
    default void moveItem(int fromPosition, int toPosition) {
    }

    default void onDismiss(int position, int direction) {
    }
}
