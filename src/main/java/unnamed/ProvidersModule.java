/*
 * Static providers that hand out shared service instances, DAOs and view models for dependency
 * injection. Each service or DAO is checked with ParcelWriter.checkNotNull before it is returned.
 * The reporting client comes from one ReportingComponent, which is stored in AppModule.component
 * and created under the AppModule.class lock on the first call. The view model providers build a
 * new instance from their arguments on every call.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.pelvefen.music.database.Database;
import com.pelvefen.music.fragments.main.albums.AlbumViewModel;
import com.pelvefen.music.fragments.main.artists.ArtistViewModel;
import com.pelvefen.music.fragments.main.genres.GenreViewModel;
import com.pelvefen.music.fragments.main.playlists.PlaylistViewModel;
import com.pelvefen.music.fragments.main.songs.SongViewModel;

public abstract class ProvidersModule implements ModuleContract {
    /**
     * Returns a new, empty set on each call, so callers never share one.
     */
    public static UniqueItemSet provideItemSet() {
        return new UniqueItemSet();
    }

    public static UsageReportingClient provideDatabase(Context appContext) {
        ReportingComponent reportingComponent;
        // Lazily creates the shared component once, preferring the application context
        synchronized (AppModule.class) {
            // The check and the assignment both run while the lock is held, so only one component
            // is ever created. Later calls reuse it and ignore the context they pass in.
            if (AppModule.component == null) {
                Context applicationContext;
                // Falls back to the given context when getApplicationContext returns null.
                ComponentContext componentContext = new ComponentContext((applicationContext = appContext.getApplicationContext()) != null
                        ? applicationContext : appContext, false);
                AppModule.component = new ReportingComponent(componentContext);
            }
            reportingComponent = AppModule.component;
        }
        // Runs outside the lock, so building the client does not block other callers that only
        // need the component.
        UsageReportingClient database = (UsageReportingClient) reportingComponent.clientProvider.provide();
        ParcelWriter.checkNotNull(database);
        return database;
    }

    public static LastFmApi provideLastFmApi() {
        // Reads a shared lazy holder, so every call returns the same instance once it has been
        // created.
        LastFmApi lastFmApi = (LastFmApi) InstanceProvider.lazyInstance.getValue();
        ParcelWriter.checkNotNull(lastFmApi);
        return lastFmApi;
    }

    public static MusicBrainzApi provideScheduler() {
        MusicBrainzApi musicBrainzApi = (MusicBrainzApi) MusicBrainzApiProvider.lazyInstance.getValue();
        ParcelWriter.checkNotNull(musicBrainzApi);
        return musicBrainzApi;
    }

    public static BlacklistHelper provideBlacklistHelper() {
        // Builds a new helper on each call from whatever App.instance holds at that moment.
        return new BlacklistHelper(com.pelvefen.music.App.instance, false);
    }

    public static CoverArtApi provideSettingsManager() {
        CoverArtApi settingsManager = (CoverArtApi) SharedInstances.lazyInstance.getValue();
        ParcelWriter.checkNotNull(settingsManager);
        return settingsManager;
    }

    public static DeezerAlbumSearchApi provideSettingsStore() {
        DeezerAlbumSearchApi settingsStore = SearchApiProvider.getSettingsStore();
        ParcelWriter.checkNotNull(settingsStore);
        return settingsStore;
    }

    public static ItunesSearchApi provideNetworkState() {
        ItunesSearchApi imageCheckQueueProcessor = ItunesSearchApiHolder.getImageCheckQueueProcessor();
        ParcelWriter.checkNotNull(imageCheckQueueProcessor);
        return imageCheckQueueProcessor;
    }

    public static AffinityMarker provideAffinityMarker(DaoModule module, Database database) {
        // The DAO comes from the database's songDao accessor.
        AffinityMarker context = database.songDao();
        ParcelWriter.checkNotNull(context);
        return context;
    }

    public static TrackSearchLoader provideTrackSearchLoader(DaoModule module, Database database) {
        // This provider takes its value from database.getBallotCache.
        TrackSearchLoader ballotCache = database.getBallotCache();
        ParcelWriter.checkNotNull(ballotCache);
        return ballotCache;
    }

    /**
     * The three view model arguments are passed straight to the constructor, and nothing is cached
     * here.
     */
    public static AlbumViewModel provideAlbumViewModel(Application appContext, FileCopier gnssMeasurement, ListSorter gnssConfiguration) {
        return new AlbumViewModel(appContext, gnssMeasurement, gnssConfiguration);
    }

    public static ArtistViewModel provideArtistViewModel(Application appContext, ActionBase2 gnssTransport, ListSorter gnssConfiguration) {
        return new ArtistViewModel(appContext, gnssTransport, gnssConfiguration);
    }

    public static GenreViewModel provideGenreViewModel(Application appContext, ActionBase2 gnssTransport, ListSorter gnssConfiguration) {
        return new GenreViewModel(appContext, gnssTransport, gnssConfiguration);
    }

    public static PlaylistViewModel providePlaylistViewModel(Application appContext, ActionBase2 gnssTransport, ListSorter gnssConfiguration) {
        return new PlaylistViewModel(appContext, gnssTransport, gnssConfiguration);
    }

    public static SongViewModel provideSongViewModel(Application appContext, ListFlattener gnssEphemerisCallback, ListSorter gnssConstellationTypesCallback) {
        return new SongViewModel(appContext, gnssEphemerisCallback, gnssConstellationTypesCallback);
    }
}
