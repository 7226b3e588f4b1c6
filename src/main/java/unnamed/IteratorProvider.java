package unnamed;

import java.util.Iterator;

/**
 * A sequence: each call gives a new iterator over it.
 */
public interface IteratorProvider {
    Iterator iterator();
}
