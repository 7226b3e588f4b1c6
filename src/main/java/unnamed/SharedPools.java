/*
 * Holds one shared instance and two lazily created values, each built by a ServiceFactory given
 * its own number.
 */
package unnamed;

/**
 * Lazily created shared values.
 */
public final class SharedPools {

    // region Variables

    public static final SharedPools instance = new SharedPools();
    public static final SynchronizedLazy smallPool = new SynchronizedLazy(new ServiceFactory(11));
    public static final SynchronizedLazy largePool = new SynchronizedLazy(new ServiceFactory(12));

    // endregion
}
