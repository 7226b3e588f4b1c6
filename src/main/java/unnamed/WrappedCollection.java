package unnamed;

import java.util.Collection;

/**
 * A view over another collection that can hand out the collection it wraps, so bulk operations
 * can work on that one directly.
 */
public interface WrappedCollection {
    Collection unwrap();
}
