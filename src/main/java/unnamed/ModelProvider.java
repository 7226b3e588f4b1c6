/*
 * Builds one object on each get() call, chosen by the kind and index fixed at construction. Kind 0
 * returns one of six holder objects, and each is handed this provider so it can reach module and
 * owner. Any other kind casts owner to RecommendationFactories and assembles one of 22 view
 * models. Those view models take shared dependencies from the providers of module and of
 * factories.appComponent, and fresh helper objects are built inline. Nothing is cached in this
 * class; ScreenComponent wraps each of its providers with LazyProvider.wrap. An index outside a
 * kind's cases throws AssertionError.
 */
package unnamed;

import com.pelvefen.music.activities.base.MusicServiceViewModel;
import com.pelvefen.music.activities.main.MainActivityViewModel;
import com.pelvefen.music.crash.CrashReportViewModel;
import com.pelvefen.music.database.Database;
import com.pelvefen.music.dialogs.blacklist.BlacklistViewModel;
import com.pelvefen.music.dialogs.bottomsheet.tageditor.MetadataSourceSheetViewModel;
import com.pelvefen.music.dialogs.playlist.external.ExternalPlaylistViewModel;
import com.pelvefen.music.dialogs.playlist.importt.PlaylistImportViewModel;
import com.pelvefen.music.dialogs.scan.ScanMediaViewModel;
import com.pelvefen.music.fragments.equalizer.autoeq.AutoEqImportViewModel;
import com.pelvefen.music.fragments.equalizer.autoeq.picker.AutoEqPickerViewModel;
import com.pelvefen.music.fragments.list.adapters.PlaylistViewModel;
import com.pelvefen.music.fragments.main.albums.AlbumViewModel;
import com.pelvefen.music.fragments.main.artists.ArtistViewModel;
import com.pelvefen.music.fragments.main.genres.GenreViewModel;
import com.pelvefen.music.fragments.main.home.HomeViewModel;
import com.pelvefen.music.fragments.main.songs.SongViewModel;
import com.pelvefen.music.fragments.search.SearchViewModel;
import com.pelvefen.music.fragments.settings.SettingsViewModel;
import com.pelvefen.music.fragments.settings.search.SettingsSearchController;
import com.pelvefen.music.fragments.stats.ListeningStatsViewModel;
import com.pelvefen.music.fragments.tageditor.TagEditorViewModel;

public final class ModelProvider implements ValueProvider {

  /**
   * Read as component in the non-zero kind branch, where it supplies module.context and many of
   * the values passed straight to a view model.
   */
  public final AppComponent module;

  /**
   * get() reads this only when kind is not 0, and then casts it to RecommendationFactories, so any
   * other BindingMarker there throws ClassCastException on the first such call.
   */
  public final BindingMarker owner;

  /**
   * Selects the case inside the kind's switch: 0 to 5 for kind 0, and 0 to 21 for any other kind.
   */
  public final int index;

  public final int kind;

  /**
   * Only stores its arguments, so an owner that is still inside its own constructor, as
   * ScreenComponent is, can pass itself here.
   */
  public ModelProvider(AppComponent module, BindingMarker owner, int index, int kind) {
    this.kind = kind;
    this.module = module;
    this.owner = owner;
    this.index = index;
  }

  @Override
  public Object get() {
    // kind 0 builds the screen's own bindings, any other kind builds view models
    switch (kind){
      case 0:
      {
    switch (index) {
      // Each holder receives this provider rather than the object it builds; for example,
      // ScreenComponent's fourthProvider, made with index 3 and kind 0, yields a FactoryHolder.
      case 0: return new RepositoryHolder(this);

      case 1: return new ServiceHolder(this);

      case 2: return new ManagerHolder(this);

      case 3: return new FactoryHolder(this);

      case 4: return new ProviderHolder(this);

      case 5: return new ControllerHolder(this);

      // Reached for any index outside 0 to 5, for example 6, with the index as the error's
      // message.
      default: throw new AssertionError(index);
    }
      }
      // Every non-zero kind, negative values included, takes this branch; ScreenComponent only
      // creates kind 0 providers.
      default:
      {
    // In the cases below, objects constructed inline take their dependencies from
    // factories.appComponent, while many values handed straight to a view model come from
    // component.
    RecommendationFactories factories = (RecommendationFactories) owner;
    AppComponent component = module;
    switch (index) {
      case 0: {
        // The album, artist, genre, playlist and song cases share two steps: ProvidersModule
        // creates the model from the application, a data helper and the list's sort preference,
        // then ViewModelInjector sets its MediaRepository before the model is returned.
        AlbumViewModel model = ProvidersModule.provideAlbumViewModel(Preconditions.checkApplication(component.module.context), new FileCopier(((SongRepository) factories.appComponent.songRepository.get()), ((AppSettings) factories.appComponent.context.get())), ((ListSorter) component.albumSortPreference.get()));
        // This repository comes from factories.appComponent, whereas the sort preference above
        // comes from component.
        ViewModelInjector.injectMediaRepository(model, ((MediaRepository) factories.appComponent.mediaRepository.get()));
        return model;
      }

      case 1: {
        // Unlike case 0, the helper here is a PlaylistContext, which also takes the context from
        // factories.appComponent.module.
        ArtistViewModel model = ProvidersModule.provideArtistViewModel(Preconditions.checkApplication(component.module.context), new PlaylistContext(factories.appComponent.module.context, ((SongRepository) factories.appComponent.songRepository.get()), ((AppSettings) factories.appComponent.context.get())), ((ListSorter) component.artistSortPreference.get()));
        ViewModelInjector.injectMediaRepository(model, ((MediaRepository) factories.appComponent.mediaRepository.get()));
        return model;
      }

      case 2: {
        // The view model's own AutoEqManager comes from component, while the AutoEqSearch is built
        // around the one from factories.appComponent.
        AutoEqManager autoEqManager = ((AutoEqManager) component.autoEqManager.get());
        AutoEqSearch repository = new AutoEqSearch(((AutoEqManager) factories.appComponent.autoEqManager.get()));
        factories.appComponent.autoEqManager.get();
        return new AutoEqImportViewModel(autoEqManager, repository);
      }

      case 3: return new AutoEqPickerViewModel(((AutoEqManager) component.autoEqManager.get()));

      // component.createRepository() runs on every get(). The two databases come from different
      // providers: factories.appComponent for the FileCopier, component for the view model.
      case 4: return new BlacklistViewModel(new FileCopier(((Database) factories.appComponent.database.get()), 2, factories.appComponent.songsListHost.get()), component.createRepository(), new BlacklistHelper(factories.appComponent.module.context, false), ((Database) component.database.get()));

      // Both dependencies come straight from component's providers, with nothing built inline.
      case 5: return new CrashReportViewModel(((CrashHandler) component.crashHandler.get()), ((SystemInfoCollector) component.systemInfoCollector.get()));

      // PlaylistDialogAction gets 0 as its last argument here and 1 in case 14; otherwise the two
      // constructions take the same arguments.
      case 6: return new ExternalPlaylistViewModel(Preconditions.checkApplication(component.module.context), new PlaylistDialogAction(factories.appComponent.module.context, ((SongRepository) factories.appComponent.songRepository.get()), 0));

      case 7: {
        // The PlaylistContext gets the songs sort preference from factories.appComponent, while
        // the model's own list uses the genre sort preference from component.
        GenreViewModel model = ProvidersModule.provideGenreViewModel(Preconditions.checkApplication(component.module.context), new PlaylistContext(factories.appComponent.module.context, ((SongRepository) factories.appComponent.songRepository.get()), ((ListSorter) factories.appComponent.songsSortPreference.get())), ((ListSorter) component.genreSortPreference.get()));
        ViewModelInjector.injectMediaRepository(model, ((MediaRepository) factories.appComponent.mediaRepository.get()));
        return model;
      }

      // A new HomeRepository is assembled on every get(), along with its song scorer, similarity
      // scorer and RemoteFetcher. The ImpressionStore is read twice: from factories.appComponent
      // for the repository and from component for the view model.
      case 8: return new HomeViewModel(new HomeRepository(factories.createSongScorer(), factories.createSimilarityScorer(), factories.appComponent.module.context, ((SongRepository) factories.appComponent.songRepository.get()), ((AppSettings) factories.appComponent.context.get()), ((ImpressionStore) factories.appComponent.impressionStore.get()), ((WeightedShuffler) factories.appComponent.weightedShuffler.get()), ((PlaybackTracker) factories.appComponent.playbackTracker.get()), ((PlayEventDao) factories.appComponent.playEventDao.get()), ((AffinityDaoBase) factories.appComponent.affinityDao.get()), ((SectionSources) factories.appComponent.sectionSources.get()), new RemoteFetcher(((FilterMapper) factories.appComponent.filterMapper.get())), ((PlaylistRepository) factories.appComponent.playlistRepository.get()), ((PlaylistSongDao) factories.appComponent.playlistSongDao.get())), ((ImpressionStore) component.impressionStore.get()));

      case 9: return new ListeningStatsViewModel(new ListeningStatsRepository(((PlayEventDao) factories.appComponent.playEventDao.get()), 3, ((SongRepository) factories.appComponent.songRepository.get())));

      // Only the MediaRepository comes from a provider; MainActivityHelper and SettingsStore are
      // new objects wrapping factories.appComponent.module.context.
      case 10: return new MainActivityViewModel(Preconditions.checkApplication(component.module.context), ((MediaRepository) component.mediaRepository.get()), new MainActivityHelper(factories.appComponent.module.context), new SettingsStore(factories.appComponent.module.context));

      // The ItunesSearchApi, MusicBrainzApi and LastFmApi come from the providers named
      // networkState, scheduler and mediaScanner and are cast at each read. The scheduler and
      // mediaScanner providers are each read twice, once for MetadataSources and once for the
      // standalone helper.
      case 11: return new MetadataSourceSheetViewModel(factories.factoryModule, new MetadataSources(new Repository(((ItunesSearchApi) factories.appComponent.networkState.get())), new Repository(((MusicBrainzApi) factories.appComponent.scheduler.get())), new ValueHolder(((LastFmApi) factories.appComponent.mediaScanner.get())), 12), new RecordingDetailsHelper(((MusicBrainzApi) factories.appComponent.scheduler.get())), new ValueHolder(((LastFmApi) factories.appComponent.mediaScanner.get())));

      case 12: return new MusicServiceViewModel(Preconditions.checkApplication(component.module.context), ((TimerViewModel) component.timerViewModel.get()), ((SongLyricsRepository) component.songLyricsRepository.get()));

      case 13: return new PlaylistImportViewModel(Preconditions.checkApplication(component.module.context), new ArtistsFetchAction(factories.appComponent.module.context, ((SongRepository) factories.appComponent.songRepository.get()), ((Database) factories.appComponent.database.get())));

      // Arguments are positional, and several share a class: two ObserverCoroutine values differ
      // only in argument order, three TaskBinding values by their trailing 1, 2 or 0, two
      // ArtistsFetchAction values by 0 or 1, and three PlaylistContext values by their inputs.
      // Their order must therefore match the constructor's parameter order. Each get() calls
      // createSimilarityScorer three times and createModeSelector four times.
      case 14: return new PlaylistViewModel(Preconditions.checkApplication(component.module.context), factories.createSongScorer(), new ObserverCoroutine(((SongRepository) factories.appComponent.songRepository.get()), factories.createSimilarityScorer(), ((PlayEventDao) factories.appComponent.playEventDao.get())), new PlaybackStatsProvider(factories.appComponent.module.context, ((SongRepository) factories.appComponent.songRepository.get()), factories.createSimilarityScorer(), ((PlayEventDao) factories.appComponent.playEventDao.get())), new ObserverCoroutine(factories.createSimilarityScorer(), ((SongRepository) factories.appComponent.songRepository.get()), ((PlayEventDao) factories.appComponent.playEventDao.get())), new PlaylistDialogAction(factories.appComponent.module.context, ((SongRepository) factories.appComponent.songRepository.get()), 1), new PlaylistContext(((SongRepository) factories.appComponent.songRepository.get()), ((MediaRepository) factories.appComponent.mediaRepository.get()), ((ListSorter) factories.appComponent.songsSortPreference.get()), 5), new PlaylistContext(((SongRepository) factories.appComponent.songRepository.get()), ((AffinityDaoBase) factories.appComponent.affinityDao.get())), new ArtistsFetchAction(((MediaRepository) factories.appComponent.mediaRepository.get()), factories.appComponent.module.context, ((SongRepository) factories.appComponent.songRepository.get()), ((ListSorter) factories.appComponent.songsSortPreference.get()), 0), new ArtistsFetchAction(((MediaRepository) factories.appComponent.mediaRepository.get()), factories.appComponent.module.context, ((SongRepository) factories.appComponent.songRepository.get()), ((ListSorter) factories.appComponent.songsSortPreference.get()), 1), new PlaylistSyncer(factories.appComponent.module.context, ((MediaRepository) factories.appComponent.mediaRepository.get()), ((ListSorter) factories.appComponent.albumSortPreference.get()), ((SongRepository) factories.appComponent.songRepository.get())), new TaskBinding(((SongRepository) factories.appComponent.songRepository.get()), factories.createModeSelector(), 1), new TaskBinding(((SongRepository) factories.appComponent.songRepository.get()), factories.createModeSelector(), 2), new CutOffSongFilter(((SongRepository) factories.appComponent.songRepository.get()), factories.createModeSelector()), new TaskBinding(((SongRepository) factories.appComponent.songRepository.get()), factories.createModeSelector(), 0), new PlaylistContext(((SongRepository) factories.appComponent.songRepository.get()), ((SectionSources) factories.appComponent.sectionSources.get())), ((PlaybackTracker) component.playbackTracker.get()));

      case 15: {
        // Fully qualified because the imported PlaylistViewModel from fragments.list.adapters is a
        // different class with the same simple name.
        com.pelvefen.music.fragments.main.playlists.PlaylistViewModel model = ProvidersModule.providePlaylistViewModel(Preconditions.checkApplication(component.module.context), new PlaylistContext(((PlaylistRepository) factories.appComponent.playlistRepository.get()), ((PlaylistSongDao) factories.appComponent.playlistSongDao.get()), ((SongRepository) factories.appComponent.songRepository.get())), ((ListSorter) component.playlistSortPreference.get()));
        ViewModelInjector.injectMediaRepository(model, ((MediaRepository) factories.appComponent.mediaRepository.get()));
        return model;
      }

      case 16: return new ScanMediaViewModel(Preconditions.checkApplication(component.module.context));

      // SearchRepository gets its TrackSearchLoader from the queueCache provider and its
      // SearchState from the musicSession provider, both cast at the call site.
      case 17: return new SearchViewModel(Preconditions.checkApplication(component.module.context), new SearchViewModel2(factories.appComponent.module.context, ((SongRepository) factories.appComponent.songRepository.get()), ((PlaylistRepository) factories.appComponent.playlistRepository.get()), ((PlaylistSongDao) factories.appComponent.playlistSongDao.get())), new SearchRepository(factories.appComponent.module.context, ((SongRepository) factories.appComponent.songRepository.get()), ((PlayEventDao) factories.appComponent.playEventDao.get()), ((TrackSearchLoader) factories.appComponent.queueCache.get()), factories.createSimilarityScorer(), ((SearchState) factories.appComponent.musicSession.get()), ((AffinityDaoBase) factories.appComponent.affinityDao.get()), ((PlaylistRepository) factories.appComponent.playlistRepository.get())));

      // Passes component.module.context directly rather than the checkApplication result that most
      // cases use, as case 21 also does.
      case 18: return new SettingsSearchController(component.module.context, ((SectionIconProvider) component.sectionIconProvider.get()));

      case 19: return new SettingsViewModel(Preconditions.checkApplication(component.module.context), ((AppSettings) component.context.get()), ((SongRepository) component.songRepository.get()));

      case 20: {
        // ListFlattener wraps the song repository with 0 as its second argument, while the sort
        // preference comes from component.
        SongViewModel model = ProvidersModule.provideSongViewModel(Preconditions.checkApplication(component.module.context), new ListFlattener(((SongRepository) factories.appComponent.songRepository.get()), 0), ((ListSorter) component.songsSortPreference.get()));
        ViewModelInjector.injectMediaRepository(model, ((MediaRepository) factories.appComponent.mediaRepository.get()));
        return model;
      }

      // ReleaseRepository takes four APIs cast from the providers named scheduler,
      // settingsManager, networkState and settingsStore, plus the value 4.
      case 21: return new TagEditorViewModel(component.module.context, new ReleaseRepository(((MusicBrainzApi) factories.appComponent.scheduler.get()), ((CoverArtApi) factories.appComponent.settingsManager.get()), ((ItunesSearchApi) factories.appComponent.networkState.get()), ((DeezerAlbumSearchApi) factories.appComponent.settingsStore.get()), 4));

      // Any index above 21, or any negative index, ends here with the index as the message.
      default: throw new AssertionError(index);
    }
      }
    }
  }
}
