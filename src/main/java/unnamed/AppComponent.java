/*
 * Holds the application-wide object graph: the constructor gives each binding a provider built
 * from a numeric id, and that id selects the case in ComponentProvider.get that builds the value
 * when the provider is asked for it. ComponentProvider cases read other bindings back through this
 * object's fields, so a value's dependencies are resolved only when it is requested. The create
 * methods build fresh helper objects per call from those providers. The Android Context reaches
 * the cases through module.context.
 */
package unnamed;

import com.pelvefen.music.database.Database;
import dagger.hilt.android.flags.FragmentGetContextFix;
import java.util.Collections;
import java.util.Set;

public final class AppComponent
        implements AppInjector, ItemMarker, ExtraMarker, ViewModelFactoryEntryPoint,
        ServiceEntryPoint, BindingMarker, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Each field is assigned after every field its ComponentProvider case reads. For example,
     * queueIdSource (27) comes before playQueue (26), which comes before queueRestorer (25), and
     * the six home sections (47 to 52) come before sectionSources (46); keep that order when
     * adding a binding. Worker factories wrap an explicit ComponentProvider with LazyProvider.wrap
     * and sort preferences wrap one with ConstantProvider.of, while the rest go through
     * MathUtils.createProvider.
     */
    public AppComponent(final AppModule module, final DaoModule holder) {
        this.module = module;
        this.holder = holder;
        this.context = MathUtils.createProvider(this, 1);
        this.activityCallback = MathUtils.createProvider(this, 2);
        this.updateChecker = MathUtils.createProvider(this, 0);
        this.songRepository = MathUtils.createProvider(this, 3);
        this.analytics = MathUtils.createProvider(this, 5);
        this.crashHandler = MathUtils.createProvider(this, 4);
        this.songsListHost = MathUtils.createProvider(this, 6);
        this.database = MathUtils.createProvider(this, 9);
        this.affinityDao = MathUtils.createProvider(this, 8);
        // Like the other worker-factory fields, its case returns a WorkerFactory; case 7 gives it
        // worker index 0, the affinity refresh worker.
        this.affinityRefreshWorkerFactory = LazyProvider.wrap(new ComponentProvider(this, 7));
        this.playEventDao = MathUtils.createProvider(this, 11);
        this.coOccurrenceRecorder = MathUtils.createProvider(this, 12);
        this.coOccurrenceRefreshWorkerFactory = LazyProvider.wrap(new ComponentProvider(this, 10));
        this.libraryCleanupWorkerFactory = LazyProvider.wrap(new ComponentProvider(this, 13));
        this.modeDao = MathUtils.createProvider(this, 15);
        this.affinityMarker = MathUtils.createProvider(this, 16);
        this.modeDiscoveryWorkerFactory = LazyProvider.wrap(new ComponentProvider(this, 14));
        this.musicWorkerFactory = LazyProvider.wrap(new ComponentProvider(this, 17));
        this.playlistRepository = MathUtils.createProvider(this, 19);
        this.playlistSongDao = MathUtils.createProvider(this, 20);
        this.playlistRepository3 = MathUtils.createProvider(this, 21);
        this.impressionStore = MathUtils.createProvider(this, 22);
        this.periodicBackupWorkerFactory = LazyProvider.wrap(new ComponentProvider(this, 18));
        this.playEventRetentionWorkerFactory = LazyProvider.wrap(new ComponentProvider(this, 23));
        this.suggestionCatalog = MathUtils.createProvider(this, 24);
        this.queueIdSource = MathUtils.createProvider(this, 27);
        this.playQueue = MathUtils.createProvider(this, 26);
        this.queueRestorer = MathUtils.createProvider(this, 25);
        this.timerViewModel = MathUtils.createProvider(this, 28);
        this.queuePersistence = MathUtils.createProvider(this, 29);
        this.channelHolder = MathUtils.createProvider(this, 30);
        this.appDatabase = MathUtils.createProvider(this, 31);
        this.filterMapper = MathUtils.createProvider(this, 33);
        this.menuActionHandler = MathUtils.createProvider(this, 32);
        this.gridCountPreferences = MathUtils.createProvider(this, 34);
        this.mediaRepository = MathUtils.createProvider(this, 35);
        this.songsSortPreference = ConstantProvider.of(new ComponentProvider(this, 36));
        this.albumSortPreference = ConstantProvider.of(new ComponentProvider(this, 37));
        this.autoEqCatalogApi = MathUtils.createProvider(this, 39);
        this.autoEqManager = MathUtils.createProvider(this, 38);
        this.songLyricsRepository = MathUtils.createProvider(this, 40);
        this.artistSortPreference = ConstantProvider.of(new ComponentProvider(this, 41));
        this.systemInfoCollector = MathUtils.createProvider(this, 42);
        this.genreSortPreference = ConstantProvider.of(new ComponentProvider(this, 43));
        this.timeSource = MathUtils.createProvider(this, 44);
        this.weightedShuffler = MathUtils.createProvider(this, 45);
        this.hiddenGemsSection = MathUtils.createProvider(this, 47);
        this.recentSection = MathUtils.createProvider(this, 48);
        this.topSongsSection = MathUtils.createProvider(this, 49);
        this.affinitySection = MathUtils.createProvider(this, 50);
        this.topAlbumsSection = MathUtils.createProvider(this, 51);
        this.topArtistsSection = MathUtils.createProvider(this, 52);
        this.sectionSources = MathUtils.createProvider(this, 46);
        this.networkState = MathUtils.createProvider(this, 53);
        this.scheduler = MathUtils.createProvider(this, 54);
        this.mediaScanner = MathUtils.createProvider(this, 55);
        this.playlistSortPreference = ConstantProvider.of(new ComponentProvider(this, 56));
        this.queueCache = MathUtils.createProvider(this, 57);
        this.musicSession = MathUtils.createProvider(this, 58);
        this.sectionIconProvider = MathUtils.createProvider(this, 59);
        this.settingsManager = MathUtils.createProvider(this, 60);
        this.settingsStore = MathUtils.createProvider(this, 61);
        this.playbackTracker = MathUtils.createProvider(this, 62);
        this.globalNotifierProvider = MathUtils.createProvider(this, 63);
        this.playlistControllerProvider = MathUtils.createProvider(this, 64);
    }

    /**
     * Builds a new PlaylistSaveTask on each call from the database and songsListHost bindings;
     * ComponentProvider case 32 calls it when building MenuActionHandler.
     */
    public final PlaylistSaveTask createRepository() {
        return new PlaylistSaveTask(
                (Database) this.database.get(), (SongsListHost) this.songsListHost.get());
    }

    /**
     * Gathers the database, the playlist, play-event and impression stores into a new BackupWriter
     * on each call, with a PreferenceEntryCollector over module.context; WorkerFactory case 5
     * calls it every time it creates a backup worker.
     */
    public final BackupWriter createBackupHelper() {
        return new BackupWriter(
                (Database) this.database.get(),
                (PlaylistRepository) this.playlistRepository.get(),
                (PlaylistSongDao) this.playlistSongDao.get(),
                (PlaylistRepository3) this.playlistRepository3.get(),
                (PlayEventDao) this.playEventDao.get(),
                (ImpressionStore) this.impressionStore.get(),
                new PreferenceEntryCollector(this.module.context));
    }

    /**
     * Wraps the filterMapper binding (case 33, itself built over playlistRepository3) in a new
     * RemoteFetcher per call; case 32 uses it alongside createRepository.
     */
    public final RemoteFetcher createModeHelper() {
        return new RemoteFetcher(
                (FilterMapper) this.filterMapper.get());
    }

    /** No module binds Hilt's fragment getContext flag, so the set is empty (Hilt's default). */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    /** Every song of the library, as the folders tab reads it (ViewModelFactory2). */
    public final ValueProvider songSourceProvider =
            () -> new LibraryLambda((SongRepository) AppComponent.this.songRepository.get(), 1);

    /** A fresh folders-tab source over the library on every call (ViewModelFactory2). */
    public final FolderSource folderSource() {
        return new FolderSource((SongSource) this.songSourceProvider.get());
    }

    /**
     * Supplies module.context, the Android Context that most ComponentProvider cases and
     * createBackupHelper pass on.
     */
    public final AppModule module;

    public final AppComponent self = this;

    /**
     * Passed with the Database to ProvidersModule in cases 16 (affinityMarker) and 57
     * (queueCache).
     */
    public final DaoModule holder;

    /**
     * Yields the AppSettings built by case 1, not an Android Context; the Context itself is
     * module.context.
     */
    public final ValueProvider context;

    public final ValueProvider activityCallback;

    public final ValueProvider updateChecker;

    /**
     * SongRepository from case 3, read by queueRestorer, musicSession, the worker with index 4,
     * songSourceProvider and RecommendationFactories.createSongScorer.
     */
    public final ValueProvider songRepository;

    public final ValueProvider analytics;

    public final ValueProvider crashHandler;

    public final ValueProvider songsListHost;

    /**
     * The Database from case 9; each store binding (cases 8, 11, 12, 15, 19 to 22 and 40) reads
     * its object off this one value.
     */
    public final ValueProvider database;

    public final ValueProvider affinityDao;

    public final ValueProvider affinityRefreshWorkerFactory;

    public final ValueProvider playEventDao;

    public final ValueProvider coOccurrenceRecorder;

    public final ValueProvider coOccurrenceRefreshWorkerFactory;

    public final ValueProvider libraryCleanupWorkerFactory;

    public final ValueProvider modeDao;

    public final ValueProvider affinityMarker;

    public final ValueProvider modeDiscoveryWorkerFactory;

    public final ValueProvider musicWorkerFactory;

    public final ValueProvider periodicBackupWorkerFactory;

    public final ValueProvider playlistRepository;

    public final ValueProvider playlistSongDao;

    public final ValueProvider playlistRepository3;

    public final ValueProvider impressionStore;

    public final ValueProvider playEventRetentionWorkerFactory;

    /**
     * Case 24 builds a BillingConfig from module.context.
     */
    public final ValueProvider suggestionCatalog;

    /**
     * The PlayQueue from case 26, read by queueRestorer, timerViewModel and queuePersistence
     * through this field.
     */
    public final ValueProvider playQueue;

    public final ValueProvider queueRestorer;

    public final ValueProvider queueIdSource;

    public final ValueProvider timerViewModel;

    public final ValueProvider queuePersistence;

    public final ValueProvider channelHolder;

    /**
     * Built by ProvidersModule.provideDatabase in case 31, apart from the database field, which
     * case 9 builds with Database.Companion.getDatabase.
     */
    public final ValueProvider appDatabase;

    public final ValueProvider filterMapper;

    public final ValueProvider menuActionHandler;

    public final ValueProvider gridCountPreferences;

    public final ValueProvider mediaRepository;

    public final ValueProvider songsSortPreference;

    public final ValueProvider albumSortPreference;

    public final ValueProvider autoEqCatalogApi;

    public final ValueProvider autoEqManager;

    public final ValueProvider songLyricsRepository;

    public final ValueProvider artistSortPreference;

    public final ValueProvider systemInfoCollector;

    public final ValueProvider genreSortPreference;

    public final ValueProvider timeSource;

    public final ValueProvider weightedShuffler;

    /**
     * Case 46 combines the six section bindings declared below into one SectionSources.
     */
    public final ValueProvider sectionSources;

    public final ValueProvider hiddenGemsSection;

    public final ValueProvider recentSection;

    public final ValueProvider topSongsSection;

    public final ValueProvider affinitySection;

    public final ValueProvider topAlbumsSection;

    public final ValueProvider topArtistsSection;

    public final ValueProvider networkState;

    public final ValueProvider scheduler;

    /**
     * Holds the value of ProvidersModule.provideLastFmApi (case 55).
     */
    public final ValueProvider mediaScanner;

    public final ValueProvider playlistSortPreference;

    /**
     * Case 57 builds it with ProvidersModule.provideTrackSearchLoader from holder and the
     * database.
     */
    public final ValueProvider queueCache;

    /**
     * Holds the SearchState that case 58 builds over songRepository.
     */
    public final ValueProvider musicSession;

    public final ValueProvider sectionIconProvider;

    public final ValueProvider settingsManager;

    public final ValueProvider settingsStore;

    public final ValueProvider playbackTracker;
    public final ValueProvider globalNotifierProvider;
    public final ValueProvider playlistControllerProvider;
}
