package unnamed;

/**
 * A list row that shows when it is picked up and dropped in a drag: onItemSelected raises it,
 * onItemClear lowers it again, and onDragComplete runs once the drag has settled.
 */
public interface Animatable3 {
    void onItemSelected();

    void onItemClear();

    void onDragComplete();
}
