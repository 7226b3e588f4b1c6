/*
 * Four edges, with ordinals in the order bottom, top, left, right.
 */
package unnamed;

public enum Edge {
    BOTTOM,
    TOP,
    LEFT,
    RIGHT
}
