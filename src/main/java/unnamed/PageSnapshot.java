/*
 * Plain mutable holder of a page index, a fractional offset and an int state.
 */
package unnamed;

public final class PageSnapshot {
    public int offset;
    public float positionOffset;
    public int scrollState;
}
