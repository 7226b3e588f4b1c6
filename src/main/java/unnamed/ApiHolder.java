/*
 * The api field wraps ApiProvider(0), whose invoke builds the lyrics Retrofit service, in a
 * SynchronizedLazy.
 */
package unnamed;

public final class ApiHolder
{
    public static final ApiHolder INSTANCE = new ApiHolder();
    public static final SynchronizedLazy api;

    static {
        api = new SynchronizedLazy(new ApiProvider(0));
    }
}
