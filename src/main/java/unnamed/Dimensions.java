/*
 * Mutable width, height and depth ints, all starting at zero.
 */
package unnamed;

public final class Dimensions {
    public int width = 0;
    public int height = 0;
    public int depth = 0;

    public Dimensions() {
    }
}
