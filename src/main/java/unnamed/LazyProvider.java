/*
 * Memoizing value provider: the first get pulls from the delegate, stores the result and drops the
 * delegate, and later calls return the stored value.
 */
package unnamed;

public final class LazyProvider implements ValueProvider {
    /**
     * Sentinel meaning "not yet computed", so a null result can still be cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ValueProvider delegate;
    public volatile Object cachedValue;

    // Wraps the provider so its value is computed once, unless it already caches
    public static ValueProvider wrap(ValueProvider provider) {
        if (!(provider instanceof LazyProvider)) {
            if (provider instanceof ConstantProvider) {
                return provider;
            }
            LazyProvider lazyProvider = new LazyProvider();
            lazyProvider.cachedValue = UNINITIALIZED;
            lazyProvider.delegate = provider;
            return lazyProvider;
        }
        return provider;
    }

    @Override
    public final Object get() {
        Object obj = this.cachedValue;
        if (obj == UNINITIALIZED) {
            ValueProvider source = this.delegate;
            // A null delegate means another call has already stored the value and released the
            // delegate. cachedValue is written before delegate is cleared, so rereading it returns
            // that value.
            if (source == null) {
                return this.cachedValue;
            }
            obj = source.get();
            this.cachedValue = obj;
            this.delegate = null;
        }
        return obj;
    }
}
