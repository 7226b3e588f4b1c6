/*
 * Exposes a singleton and one SynchronizedLazy, built at class initialization from
 * ServiceFactory(27).
 */
package unnamed;

public final class ConstantsHolder {
    public static final ConstantsHolder INSTANCE = new ConstantsHolder();
    public static final SynchronizedLazy parser;

    static {
        ServiceFactory initializer = new ServiceFactory(27);
        parser = new SynchronizedLazy(initializer);
    }
}
