package unnamed;

public abstract class MusicBrainzApiProvider {
    /**
     * One static field, so every caller shares the one MusicBrainz API, built on first use.
     */
    public static final SynchronizedLazy lazyInstance = new SynchronizedLazy(new ServiceFactory(29));
}
