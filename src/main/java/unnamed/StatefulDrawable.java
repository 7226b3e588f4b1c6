/*
 * Shape drawable that always reports itself as stateful, so Android passes it view state changes
 * to react to.
 */
package unnamed;

public final class StatefulDrawable extends StyledShapeDrawable {
    public final boolean isStateful() {
        return true;
    }

    public StatefulDrawable(ShapeStyle style) {
        super(style);
    }
}
