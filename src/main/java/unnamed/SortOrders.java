/*
 * Singleton holding two SynchronizedLazy values, built at class setup over SingletonProvider
 * instances created with 2 and 3.
 */
package unnamed;

public final class SortOrders {
    public static final SortOrders INSTANCE;
    public static final SynchronizedLazy SPEC_TWO;
    public static final SynchronizedLazy SPEC_THREE;
    
    static {
        INSTANCE = new SortOrders();
        SingletonProvider singletonProvider = new SingletonProvider(2);
        SPEC_TWO = new SynchronizedLazy(singletonProvider);
        singletonProvider = new SingletonProvider(3);
        SPEC_THREE = new SynchronizedLazy(singletonProvider);
    }
}
