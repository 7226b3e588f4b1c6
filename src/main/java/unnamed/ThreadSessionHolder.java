package unnamed;

/**
 * SQLiteDatabase's hidden getThreadSession method (SingletonProvider kind 6, null where it can't
 * be reached), looked up once; kind 7 reads it here.
 */
public final class ThreadSessionHolder {
    public static final SynchronizedLazy current = new SynchronizedLazy(new SingletonProvider(6));

    private ThreadSessionHolder() {
    }
}
