package unnamed;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * A provider that asks its delegate once and keeps the value, as Dagger's DoubleCheck does for a
 * scoped binding or a Lazy; the caching is DoubleCheck's.
 */
public final class ConstantProvider implements ValueProvider, dagger.Lazy {
    private final Provider delegate;

    public ConstantProvider(Provider provider) {
        this.delegate = DoubleCheck.provider(provider);
    }

    /** The provider itself when it already caches, else a caching provider over it. */
    public static ConstantProvider of(Provider provider) {
        return provider instanceof ConstantProvider ? (ConstantProvider) provider : new ConstantProvider(provider);
    }

    @Override
    public Object get() {
        return this.delegate.get();
    }
}
