/*
 * Holds one static SynchronizedLazy wrapping a ServiceFactory, shared by every caller.
 */
package unnamed;

public abstract class SharedInstances {
    public static final SynchronizedLazy lazyInstance = new SynchronizedLazy(new ServiceFactory(
        10));
}
