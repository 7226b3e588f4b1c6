package unnamed;

import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * List type for enum entries, also tagged with KMappedMarker.
 */
public interface EnumEntries extends List, KMappedMarker {
}
