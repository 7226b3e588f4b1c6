package unnamed;

/**
 * The key field read as a view model's class name is put into the key map; reading it keeps this
 * holder, and so the entry, in the build.
 */
public final class ServiceKeyHolder {
    public static int lazyClassKey;
}
