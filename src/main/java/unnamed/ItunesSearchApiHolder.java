package unnamed;

public abstract class ItunesSearchApiHolder {
    /**
     * One static field, so every caller shares the one iTunes search API, built on first use.
     */
    public static final SynchronizedLazy lazyInstance = new SynchronizedLazy(new ServiceFactory(16));

    public static ItunesSearchApi getImageCheckQueueProcessor() {
        return (ItunesSearchApi) lazyInstance.getValue();
    }
}
