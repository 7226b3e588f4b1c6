/*
 * Holds a volatile shared-instance slot and a default ResourceFactory built with 0.
 */
package unnamed;

public final class BalloonSingleton {
    public static volatile BalloonSingleton instance;
    public static final ResourceFactory DEFAULT = new ResourceFactory(0);
}
