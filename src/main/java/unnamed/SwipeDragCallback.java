package unnamed;

/** An adapter whose rows the user swipes away or drags to a new place, as QueueSwipeCallback tells it (a swiped row is cleared). */
public interface SwipeDragCallback extends DragListener {
    void onItemSwiped(ItemHolder2 holder);

    void onItemMoved(int from, int to);

    @Override
    default void onItemCleared(ItemHolder2 holder) {
        onItemSwiped(holder);
    }
}
