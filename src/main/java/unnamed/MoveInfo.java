/*
 * Holds one pending move, namely the holder with its start and end coordinates, which
 * PendingAnimationTask type 0 consumes.
 */
package unnamed;

public final class MoveInfo {

    public ItemHolder2 holder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
