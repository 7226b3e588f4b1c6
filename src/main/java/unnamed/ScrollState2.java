/*
 * Mutable snapshot: ScrollEventDispatcher stores a position in offset and a pixel distance in
 * scrollState.
 */
package unnamed;

public final class ScrollState2 {
    public int offset;
    public float positionOffset;
    public int scrollState;
}
