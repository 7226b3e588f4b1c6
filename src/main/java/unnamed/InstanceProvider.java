/*
 * Supplies one shared LastFmApi, read from a SynchronizedLazy built around ServiceFactory(17) when
 * the class loads.
 */
package unnamed;

public abstract class InstanceProvider {
    public static final SynchronizedLazy lazyInstance;


    static {
        ServiceFactory value = new ServiceFactory(17);
        lazyInstance = new SynchronizedLazy(value);
    }

    public static LastFmApi getInstance() {
        return (LastFmApi) lazyInstance.getValue();
    }

}
