/*
 * Contract for a pool that hands out objects through acquire and takes them back through release.
 */
package unnamed;

public interface ObjectPool {
    Object acquire();

    boolean release(Object obj);
}
