/*
 * Holds one shared DefaultShapeModel, created once when the class loads.
 */
package unnamed;

public abstract class ShapeDefaults {
    public static final DefaultShapeModel DEFAULT_APPEARANCE = new DefaultShapeModel();
}
