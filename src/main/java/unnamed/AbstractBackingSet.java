package unnamed;

import kotlin.collections.AbstractMutableSet;

/**
 * Base of the sets whose every change goes to a backing map (BackingMapSet): Kotlin's
 * AbstractMutableSet, whose size the subclass gives through getSize().
 */
public abstract class AbstractBackingSet extends AbstractMutableSet<Object> {
    /** The int is not used. */
    public AbstractBackingSet(int unused) {
    }
}
