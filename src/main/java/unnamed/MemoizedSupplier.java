package unnamed;

/**
 * Asks the factory once, on the first get, and hands back that value from then on.
 */
public final class MemoizedSupplier {
    private final ConnectivityManagerFactory factory;
    private volatile Object value;

    public MemoizedSupplier(ConnectivityManagerFactory factory) {
        this.factory = factory;
    }

    public final Object get() {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    this.value = this.factory.get();
                }
            }
        }
        return this.value;
    }
}
