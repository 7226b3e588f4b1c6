/*
 * Registers a class together with a CastMarker2 and returns a ComponentRegistry, so calls can be
 * chained.
 */
package unnamed;

public interface ComponentRegistry {
    ComponentRegistry register(Class cls, CastMarker2 castMarker2);
}
