package unnamed;

/** Where a drag began: the raw y of the down event, shared by a touch listener and its creator. */
public final class DragOrigin {
    public float startY;
}
