/*
 * Shared empty node: child and sibling lookups for any index return the same INSTANCE, and
 * iteration yields nothing, so walking it never returns null.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.EmptyIterator;

public final class EmptyList2 implements Children, Traversable {
    public static final EmptyList2 INSTANCE = new EmptyList2();

    @Override
    public final Children child(int i) {
        return INSTANCE;
    }

    @Override
    public final Children sibling(int i) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
