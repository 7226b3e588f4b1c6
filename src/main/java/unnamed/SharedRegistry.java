/*
 * Exposes one shared LinkedRegistry as INSTANCE, created when the class initializes.
 */
package unnamed;

// Singleton object extending LinkedRegistry
public final class SharedRegistry extends LinkedRegistry {

    public static final SharedRegistry INSTANCE;

    public SharedRegistry() {
    }

    static {
        INSTANCE = new SharedRegistry();
    }
}
