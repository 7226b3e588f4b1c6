/*
 * A read-only List of enum constants, also marked as Kotlin-mapped.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface EnumEntries<E> extends List<E>, KMappedMarker {
}
