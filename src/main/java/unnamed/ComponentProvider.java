/*
 * Builds the value for one AppComponent binding per instance: the constructor fixes an id, and get
 * switches on it to construct the object, reading any dependencies through the component's own
 * providers at call time. Store bindings fetch their object from the Database binding and pass it
 * to ParcelWriter.check before returning it. Worker bindings return a WorkerFactory that carries
 * this provider and a worker index. The remaining cases call constructors or ProvidersModule
 * methods, mostly with module.context. Ids 0 to 64 have cases; any other id throws AssertionError.
 */
package unnamed;

import android.content.Context;

import com.pelvefen.music.database.Database;

import java.util.List;
import java.util.Objects;

@SuppressWarnings("unchecked")
public final class ComponentProvider implements ValueProvider {
    public ComponentProvider(final AppComponent appComponent, final int id) {
        this.appComponent = appComponent;
        this.index = id;
    }

    /**
     * Keeps no state beyond the id: each call runs its case again, so cases that use new return a
     * distinct object every time they run.
     */
    @Override
    public final Object get() {
        switch (this.index) {
            case 0 -> {
                // The callback is passed as a ConstantProvider rather than as its value, so this
                // case does not itself run case 2.
                final AppSettings preferences = (AppSettings) this.appComponent.context.get();
                final ValueProvider callbackProvider = this.appComponent.activityCallback;
                // Reuse an existing lazy wrapper, otherwise wrap the provider
                final ConstantProvider lazyCallback = callbackProvider instanceof ConstantProvider
                        ? (ConstantProvider) callbackProvider
                        : new ConstantProvider(Objects.requireNonNull(callbackProvider));
                return new UpdateChecker(preferences, lazyCallback);
            }
            // This value backs appComponent.context, which cases 0, 25, 29, 38 and 59 cast to
            // AppSettings. It must be one, or those casts throw ClassCastException.
            case 1 -> {
                return AppSettings.Companion.getInstance(
                        this.appComponent.module.context);
            }
            case 2 -> {
                Context context =
                        this.appComponent.module.context;
                // Uses the application context when getApplicationContext returns one, and falls
                // back to module.context itself when it returns null.
                final Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                return new ActivityCallback(
                        new ActivityTracker(context));
            }
            case 3 -> {
                return SongRepository.Companion.getInstance(
                        this.appComponent.module.context);
            }
            case 4 -> {
                // Gets Analytics through the analytics binding (case 5), which AppComponent
                // assigns before crashHandler.
                return new CrashHandler(
                        this.appComponent.module.context,
                        (Analytics) this.appComponent.analytics.get());
            }
            case 5 -> {
                return new Analytics();
            }
            case 6 -> {
                return new SongsListHost();
            }
            // Worker cases map to WorkerFactory indices: 7 to 0, 10 to 1, 13 to 2, 14 to 3, 17 to
            // 4, 18 to 5 and 23 to 6; the factory resolves each worker's stores only in create.
            case 7 -> {
                return new WorkerFactory(this, 0);
            }
            case 8 -> {
                // The store is read from the Database binding (case 9) and handed to
                // ParcelWriter.check before return; cases 11, 12, 15, 19 to 22 and 40 follow the
                // same steps for their own store.
                final AffinityDaoBase affinityDao =
                        ((Database) this.appComponent.database.get()).affinityDao();
                ParcelWriter.check(affinityDao);
                return affinityDao;
            }
            case 9 -> {
                // Database.Companion.getDatabase is given module.context after
                // Preconditions.requireApplication, and every store case reads its object from
                // this value through appComponent.database.
                return Database.Companion.getDatabase(
                        Preconditions.requireApplication(this.appComponent.module.context));
            }
            case 10 -> {
                return new WorkerFactory(this, 1);
            }
            case 11 -> {
                final PlayEventDao playEventDao =
                        ((Database) this.appComponent.database.get()).playEventDao();
                ParcelWriter.check(playEventDao);
                return playEventDao;
            }
            case 12 -> {
                final CoOccurrenceRecorder coOccurrenceRecorder =
                        ((Database) this.appComponent.database.get()).coOccurrenceRecorder();
                ParcelWriter.check(coOccurrenceRecorder);
                return coOccurrenceRecorder;
            }
            case 13 -> {
                return new WorkerFactory(this, 2);
            }
            case 14 -> {
                return new WorkerFactory(this, 3);
            }
            case 15 -> {
                final ModeDao modeDao =
                        ((Database) this.appComponent.database.get()).modeDao();
                ParcelWriter.check(modeDao);
                return modeDao;
            }
            case 16 -> {
                // Uses the DaoModule holder together with the Database; case 57 calls
                // ProvidersModule the same way.
                return ProvidersModule.provideAffinityMarker(
                        this.appComponent.holder,
                        (Database) this.appComponent.database.get());
            }
            case 17 -> {
                return new WorkerFactory(this, 4);
            }
            case 18 -> {
                return new WorkerFactory(this, 5);
            }
            case 19 -> {
                final PlaylistRepository playlistRepository =
                        ((Database) this.appComponent.database.get()).playlistRepository();
                ParcelWriter.check(playlistRepository);
                return playlistRepository;
            }
            case 20 -> {
                final PlaylistSongDao playlistSongDao =
                        ((Database) this.appComponent.database.get()).playlistSongDao();
                ParcelWriter.check(playlistSongDao);
                return playlistSongDao;
            }
            case 21 -> {
                final PlaylistRepository3 playlistRepository3 =
                        ((Database) this.appComponent.database.get()).playlistRepository3();
                ParcelWriter.check(playlistRepository3);
                return playlistRepository3;
            }
            case 22 -> {
                final ImpressionStore impressionStore =
                        ((Database) this.appComponent.database.get()).impressionStore();
                ParcelWriter.check(impressionStore);
                return impressionStore;
            }
            case 23 -> {
                return new WorkerFactory(this, 6);
            }
            case 24 -> {
                return new BillingConfig(
                        this.appComponent.module.context);
            }
            case 25 -> {
                // Needs four bindings. PlayQueue (case 26) also reads queueIdSource, so this case
                // and case 26 both go through the same queueIdSource field.
                return new QueueRestorer(
                        (AppSettings) this.appComponent.context.get(),
                        (SongRepository) this.appComponent.songRepository.get(),
                        (PlayQueue) this.appComponent.playQueue.get(),
                        (QueueIdSource) this.appComponent.queueIdSource.get());
            }
            case 26 -> {
                return new PlayQueue(
                        (QueueIdSource) this.appComponent.queueIdSource.get());
            }
            case 27 -> {
                return new QueueIdSource();
            }
            case 28 -> {
                return new TimerViewModel(
                        (PlayQueue) this.appComponent.playQueue.get());
            }
            case 29 -> {
                return new QueuePersistence(
                        (AppSettings) this.appComponent.context.get(),
                        (PlayQueue) this.appComponent.playQueue.get());
            }
            case 30 -> {
                return new ChannelHolder();
            }
            case 31 -> {
                // Separate from case 9: ProvidersModule.provideDatabase builds this value from
                // module.context, and none of these cases reads it.
                return ProvidersModule.provideDatabase(
                        this.appComponent.module.context);
            }
            case 32 -> {
                // Builds a fresh PlaylistSaveTask and RemoteFetcher through
                // AppComponent.createRepository and createModeHelper each time this case runs,
                // plus Analytics from case 5.
                return new MenuActionHandler(
                        this.appComponent.createRepository(),
                        this.appComponent.createModeHelper(),
                        (Analytics) this.appComponent.analytics.get());
            }
            case 33 -> {
                // Depends on playlistRepository3 (case 21), so it also goes through the Database
                // binding.
                return new FilterMapper(
                        (PlaylistRepository3) this.appComponent.playlistRepository3.get());
            }
            case 34 -> {
                return new GridCountPreferences(
                        this.appComponent.module.context);
            }
            case 35 -> {
                return new MediaRepository(
                        this.appComponent.module.context);
            }
            case 36 -> {
                return new SongsSortPreference(
                        this.appComponent.module.context);
            }
            case 37 -> {
                // Album, artist, genre and playlist sorting share SortPreference and differ only
                // in the int given: 0 here, 1 in case 41, 2 in case 43 and 3 in case 56. Songs use
                // SongsSortPreference in case 36 instead.
                return new SortPreference(
                        this.appComponent.module.context, 0);
            }
            case 38 -> {
                final Context context = this.appComponent.module.context;
                // As with the callback in case 0, the catalog API goes in as a provider, so this
                // case does not itself run case 39.
                final ValueProvider catalogApiProvider = this.appComponent.autoEqCatalogApi;
                // Reuse an existing lazy wrapper, otherwise wrap the provider
                final ConstantProvider lazyCatalogApi = catalogApiProvider instanceof ConstantProvider
                        ? (ConstantProvider) catalogApiProvider
                        : new ConstantProvider(Objects.requireNonNull(catalogApiProvider));
                final AppSettings preferences = (AppSettings) this.appComponent.context.get();
                return new AutoEqManager(context, lazyCatalogApi, preferences);
            }
            case 39 -> {
                // Takes the value from SortOrders.SPEC_TWO instead of constructing it, then passes
                // it to ParcelWriter.check like the store cases.
                final AutoEqCatalogApi catalogApi =
                        (AutoEqCatalogApi) SortOrders.SPEC_TWO.getValue();
                ParcelWriter.check(catalogApi);
                return catalogApi;
            }
            case 40 -> {
                final SongLyricsRepository songLyricsRepository =
                        ((Database) this.appComponent.database.get()).songLyricsRepository();
                ParcelWriter.check(songLyricsRepository);
                return songLyricsRepository;
            }
            case 41 -> {
                return new SortPreference(
                        this.appComponent.module.context, 1);
            }
            case 42 -> {
                final Context context = this.appComponent.module.context;
                final CrashHandler crashHandler = (CrashHandler) this.appComponent.crashHandler.get();
                // Combines fixed entries from CoreInfoItems and ExtraInfoItems with four items
                // built from context on each call: a BluetoothStateInfo and SystemInfoItem
                // variants 2, 1 and 0, listed in that order, thirteen items in all.
                final BluetoothStateInfo contextItem = new BluetoothStateInfo(context);
                final SystemInfoItem variant2Item = new SystemInfoItem(context, 2);
                final SystemInfoItem variant1Item = new SystemInfoItem(context, 1);
                final SystemInfoItem variant0Item = new SystemInfoItem(context, 0);
                final List items = ListUtils2.listOf(new InfoItem[]{
                        CoreInfoItems.appItem, ExtraInfoItems.playbackItem, CoreInfoItems.deviceItem,
                        CoreInfoItems.osItem, CoreInfoItems.buildItem, ExtraInfoItems.libraryItem,
                        CoreInfoItems.localeItem, CoreInfoItems.memoryItem, contextItem,
                        ExtraInfoItems.storageItem, variant2Item, variant1Item, variant0Item});
                return new SystemInfoCollector(context, crashHandler, items);
            }
            case 43 -> {
                return new SortPreference(
                        this.appComponent.module.context, 2);
            }
            case 44 -> {
                return new TimeSource();
            }
            case 45 -> {
                return new WeightedShuffler();
            }
            case 46 -> {
                // Resolves each of the six section bindings (cases 47 to 52); those read the
                // playlist, play-event and affinity stores, so this case reaches the Database
                // binding through several of them.
                return new SectionSources(
                        (HiddenGemsSection) this.appComponent.hiddenGemsSection.get(),
                        (RecentSection) this.appComponent.recentSection.get(),
                        (TopSongsSection) this.appComponent.topSongsSection.get(),
                        (AffinitySection) this.appComponent.affinitySection.get(),
                        (TopAlbumsSection) this.appComponent.topAlbumsSection.get(),
                        (TopArtistsSection) this.appComponent.topArtistsSection.get());
            }
            case 47 -> {
                return new HiddenGemsSection(
                        (PlaylistRepository) this.appComponent.playlistRepository.get(),
                        (PlaylistSongDao) this.appComponent.playlistSongDao.get(),
                        (AffinityDaoBase) this.appComponent.affinityDao.get());
            }
            case 48 -> {
                return new RecentSection(
                        (PlayEventDao) this.appComponent.playEventDao.get());
            }
            case 49 -> {
                return new TopSongsSection(
                        (PlayEventDao) this.appComponent.playEventDao.get());
            }
            case 50 -> {
                return new AffinitySection(
                        (AffinityDaoBase) this.appComponent.affinityDao.get());
            }
            case 51 -> {
                return new TopAlbumsSection(
                        (PlayEventDao) this.appComponent.playEventDao.get());
            }
            case 52 -> {
                // The only section that also takes module.context.
                return new TopArtistsSection(
                        this.appComponent.module.context,
                        (PlayEventDao) this.appComponent.playEventDao.get());
            }
            case 53 -> {
                // Cases 53, 54, 55, 60 and 61 take no arguments and delegate entirely to
                // ProvidersModule.
                return ProvidersModule.provideNetworkState();
            }
            case 54 -> {
                return ProvidersModule.provideScheduler();
            }
            case 55 -> {
                return ProvidersModule.provideLastFmApi();
            }
            case 56 -> {
                return new SortPreference(
                        this.appComponent.module.context, 3);
            }
            case 57 -> {
                return ProvidersModule.provideTrackSearchLoader(
                        this.appComponent.holder,
                        (Database) this.appComponent.database.get());
            }
            case 58 -> {
                return new SearchState(
                        (SongRepository) this.appComponent.songRepository.get());
            }
            case 59 -> {
                return new SectionIconProvider(
                        (AppSettings) this.appComponent.context.get(),
                        this.appComponent.module.context);
            }
            case 60 -> {
                return ProvidersModule.provideSettingsManager();
            }
            case 61 -> {
                return ProvidersModule.provideSettingsStore();
            }
            case 62 -> {
                // Takes module.context and three store bindings (play events, affinity,
                // co-occurrence), all read off the same Database.
                return new PlaybackTracker(
                        this.appComponent.module.context,
                        (PlayEventDao) this.appComponent.playEventDao.get(),
                        (AffinityDaoBase) this.appComponent.affinityDao.get(),
                        (CoOccurrenceRecorder) this.appComponent.coOccurrenceRecorder.get());
            }
            case 63 -> {
                return new GlobalNotifier();
            }
            case 64 -> {
                return new PlaylistController((PlaylistRepository) this.appComponent.playlistRepository.get());
            }
            default -> {
                // Reached for any id outside 0 to 64; the id becomes the error's message.
                throw new AssertionError(this.index);
            }
        }
    }

    /**
     * The component whose fields every case reads; set once in the constructor.
     */
    public final AppComponent appComponent;

    /**
     * Selects the case in get; AppComponent uses 0 to 64.
     */
    public final int index;
}
