package unnamed;

public abstract class TypeHolder {
    /**
     * The generic type List<ChangelogEntry>, built once on first use by SingletonProvider kind 8.
     */
    public static final SynchronizedLazy type = new SynchronizedLazy(new SingletonProvider(8));
}
