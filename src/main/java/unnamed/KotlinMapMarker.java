package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Marks a map as Kotlin's read-only view of it.
 */
public interface KotlinMapMarker extends KMappedMarker {
}
