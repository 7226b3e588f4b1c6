package unnamed;

import android.content.Context;

/**
 * The library state that screens, loaders and workers share, one per process: the song
 * repository's songs (as a list and by path, followed on the main thread), the sync progress
 * events, the errors, and the triggers that ask for a reload (repository) or a full rescan
 * (forceRescan).
 */
public final class AppContext {
    public static final Companion Companion = new Companion();
    private static volatile AppContext instance;

    public final WrappedObjectError songList = new WrappedObjectError();
    public final WrappedObjectError songsByPath = new WrappedObjectError();
    public final ConnectionListener events = new ConnectionListener();
    public final WrappedObjectError errors = new WrappedObjectError();
    public final WrappedObjectError repository = new WrappedObjectError();
    public final WrappedObjectError forceRescan = new WrappedObjectError();

    private AppContext(Context context) {
        SongRepository songs = new SharingStartedStrategy(0).getAppComponent(context);
        AppExecutors.INSTANCE.runOnMain(() -> {
            songs.getSongList().observeForever(songList::setValue);
            songs.getSongsByPath().observeForever(songsByPath::setValue);
        });
    }

    public static final class Companion {
        public AppContext getInstance(Context context) {
            AppContext appContext = instance;
            if (appContext == null) {
                synchronized (this) {
                    appContext = instance;
                    if (appContext == null) {
                        appContext = new AppContext(context.getApplicationContext());
                        instance = appContext;
                    }
                }
            }
            return appContext;
        }
    }
}
