package unnamed;

/**
 * Marker subtype with no members of its own; it only narrows Marker.
 */
public interface ScopeMarker extends Marker {
}
