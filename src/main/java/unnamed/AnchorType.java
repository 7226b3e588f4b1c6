/*
 * Anchor kinds a DependencyNode's type field can name, UNKNOWN by default.
 */
package unnamed;

public enum AnchorType {
    UNKNOWN,
    HORIZONTAL_DIMENSION,
    VERTICAL_DIMENSION,
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    BASELINE;

    private AnchorType() {
    }
}
