package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Marks an iterator as Kotlin's read-only view of it.
 */
public interface IteratorMarker extends KMappedMarker {
}
