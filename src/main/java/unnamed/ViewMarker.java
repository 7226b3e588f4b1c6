package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Marks a Java-side collection type as Kotlin's read-only view of it.
 */
public interface ViewMarker extends KMappedMarker {
}
