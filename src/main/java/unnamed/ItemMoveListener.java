package unnamed;

/** A list that can be reordered by dragging and its rows swiped away. */
public interface ItemMoveListener {
    void moveItem(int fromPosition, int toPosition);

    void onDismiss(int position, int direction);
}
