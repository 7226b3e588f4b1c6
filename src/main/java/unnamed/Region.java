/*
 * Mutable holder of two corners and a flag; getMinSpan returns the smaller of x2 - x1 and y2 - y1,
 * e.g. (0,0)-(4,9) gives 4.
 */
package unnamed;

public final class Region {
    public int x1;
    public int y1;
    public int x2;
    public int y2;
    public boolean reversed;

    public final int getMinSpan() {
        return Math.min(x2 - x1, y2 - y1);
    }
}
