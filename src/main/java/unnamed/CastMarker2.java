package unnamed;

/**
 * Marker interface adding no members of its own to BaseMarker.
 */
public interface CastMarker2 extends BaseMarker {}
