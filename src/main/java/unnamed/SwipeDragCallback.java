package unnamed;

/** An adapter whose rows the user swipes away or drags to a new place. */
public interface SwipeDragCallback {
    void onItemSwiped(ItemHolder2 holder);

    void onItemMoved(int from, int to);
}
