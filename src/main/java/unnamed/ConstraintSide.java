/*
 * ConstraintAnchor switches on these ordinals, so order matters.
 */
package unnamed;

public enum ConstraintSide {
    NONE,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    BASELINE,
    CENTER,
    CENTER_X,
    CENTER_Y;

    private ConstraintSide() {
    }
}
