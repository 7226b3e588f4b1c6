package unnamed;

/** The app's one JSON adapter resolver (SingletonProvider kind 5), built on first use. */
public final class ResolverProvider {
    private static final SynchronizedLazy resolver = new SynchronizedLazy(new SingletonProvider(5));

    private ResolverProvider() {
    }

    public static CategoryResolver provideResolver() {
        return (CategoryResolver) resolver.getValue();
    }
}
