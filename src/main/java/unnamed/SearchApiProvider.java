package unnamed;

public abstract class SearchApiProvider {
    /**
     * One static field, so every caller shares the one Deezer album search API, built on first
     * use.
     */
    public static final SynchronizedLazy lazyInstance = new SynchronizedLazy(new ServiceFactory(13));

    public static DeezerAlbumSearchApi getSettingsStore() {
        return (DeezerAlbumSearchApi) lazyInstance.getValue();
    }
}
