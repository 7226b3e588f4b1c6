/*
 * Random-access List that can produce a mutable copy with a given capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList extends List, RandomAccess {
    ProtoList mutableCopyWithCapacity(int capacity);
}
