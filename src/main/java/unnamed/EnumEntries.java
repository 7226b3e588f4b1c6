package unnamed;

import java.util.List;

/**
 * List type for enum entries, also tagged with KMappedMarker.
 */
public interface EnumEntries<E> extends List<E>, KMappedMarker {
}
