package unnamed;

/**
 * A key compared by identity: the API clients' keys and the holders' keys, made with a kind
 * number; the app widget providers' keys, made by updater.register with the provider class and
 * its name; and the markers below (the free state of a field that is set once, no cookies and no
 * authenticator for an HTTP client, the default logging level).
 */
public final class JobKey {
    public static final Object SENTINEL = new Object();
    public static final JobKey NO_COOKIES = new JobKey(0);
    public static final JobKey NO_AUTH = new JobKey(1);
    public static final JobKey DEFAULT = new JobKey(2);
    public static final JobKeyFactory updater = new JobKeyFactory();

    public final int kind;
    public final Class type;
    public final String name;

    public JobKey(int kind) {
        this(kind, null, null);
    }

    public JobKey(int kind, Class type, String name) {
        this.kind = kind;
        this.type = type;
        this.name = name;
    }
}
