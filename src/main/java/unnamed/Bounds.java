/*
 * Mutable holder of four ints; getStartDiff gives startY minus startX and getEndDiff gives endY
 * minus endX, e.g. startX 2 and startY 7 give 5.
 */
package unnamed;

public final class Bounds {
    public int startX;
    public int startY;
    public int endX;
    public int endY;

    public final int getEndDiff() {
        return endY - endX;
    }

    public final int getStartDiff() {
        return startY - startX;
    }
}
