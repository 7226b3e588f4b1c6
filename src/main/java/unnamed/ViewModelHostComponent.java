/*
 * Builds a ViewModelFactory for a host that shares the app component and a ScopedComponent passed
 * in by the caller. viewModelFactory() registers twenty-two fully qualified view model class
 * names, each mapped to true, wraps the resulting map in a LazyViewModelKeyMap, and hands it to
 * the factory together with a LyricsHost built from both components. Each call builds a new map
 * and a new factory.
 */
package unnamed;

public final class ViewModelHostComponent implements InjectorMarker, LifecycleMarker, ComponentScope, EntryPointMarker, BindingMarker {
  public final ViewModelHostComponent self = this;

  public final AppComponent appComponent;

  public final ScopedComponent scoped;

  public ViewModelHostComponent(AppComponent appComponent, ScopedComponent scoped) {
    this.appComponent = appComponent;
    this.scoped = scoped;
  }

  public final ViewModelFactory viewModelFactory() {
    // The capacity 22 matches the number of names put below, one per view model class, so each
    // entry has a slot.
    ViewModelKeyMapBuilder builder = ViewModelKeyMap.builder(22);
    // Each static read keeps the matching view model class reachable
    int albumKey = FragmentGetContextFix.lazyClassKey;
    // Every key maps to the same Boolean.TRUE, so the map records only which class names are
    // present, not any setting per class.
    Boolean enabled = Boolean.TRUE;
    builder.put("com.pelvefen.music.fragments.main.albums.AlbumViewModel", enabled);
    int artistKey = FragmentGetContextFix.lazyClassKey;
    builder.put("com.pelvefen.music.fragments.main.artists.ArtistViewModel", enabled);
    int autoEqImportKey = ImportKeyHolder.lazyClassKey;
    builder.put("com.pelvefen.music.fragments.equalizer.autoeq.AutoEqImportViewModel", enabled);
    int autoEqPickerKey = ArtworkLoadOptions.lazyClassKey;
    builder.put("com.pelvefen.music.fragments.equalizer.autoeq.picker.AutoEqPickerViewModel", enabled);
    int blacklistKey = BlacklistKeyHolder.lazyClassKey;
    builder.put("com.pelvefen.music.dialogs.blacklist.BlacklistViewModel", enabled);
    int crashReportKey = TypefaceLoader.lazyClassKey;
    builder.put("com.pelvefen.music.crash.CrashReportViewModel", enabled);
    int externalPlaylistKey = BindingAdapters.lazyClassKey;
    builder.put("com.pelvefen.music.dialogs.playlist.external.ExternalPlaylistViewModel", enabled);
    int genreKey = ArtworkLoadOptions.lazyClassKey;
    builder.put("com.pelvefen.music.fragments.main.genres.GenreViewModel", enabled);
    int homeKey = FragmentGetContextFix.lazyClassKey;
    builder.put("com.pelvefen.music.fragments.main.home.HomeViewModel", enabled);
    int listeningStatsKey = RandomFactory.lazyClassKey;
    builder.put("com.pelvefen.music.fragments.stats.ListeningStatsViewModel", enabled);
    int mainActivityKey = MainActivityKeyHolder.lazyClassKey;
    builder.put("com.pelvefen.music.activities.main.MainActivityViewModel", enabled);
    int metadataSourceKey = BindingUtils.lazyClassKey;
    builder.put("com.pelvefen.music.dialogs.bottomsheet.tageditor.MetadataSourceSheetViewModel", enabled);
    int musicServiceKey = ServiceKeyHolder.lazyClassKey;
    builder.put("com.pelvefen.music.activities.base.MusicServiceViewModel", enabled);
    int playlistImportKey = ImportKeyHolder.lazyClassKey;
    builder.put("com.pelvefen.music.dialogs.playlist.importt.PlaylistImportViewModel", enabled);
    int listPlaylistKey = BackgroundTints.lazyClassKey;
    // The two PlaylistViewModel entries differ by package, so their full names stay distinct keys
    // in the map.
    builder.put("com.pelvefen.music.fragments.list.adapters.PlaylistViewModel", enabled);
    int mainPlaylistKey = PlaylistKeyHolder.lazyClassKey;
    builder.put("com.pelvefen.music.fragments.main.playlists.PlaylistViewModel", enabled);
    int scanMediaKey = PlaylistKeyHolder.lazyClassKey;
    builder.put("com.pelvefen.music.dialogs.scan.ScanMediaViewModel", enabled);
    int searchKey = ServiceKeyHolder.lazyClassKey;
    builder.put("com.pelvefen.music.fragments.search.SearchViewModel", enabled);
    int settingsSearchKey = SettingsKeyHolder.lazyClassKey;
    builder.put("com.pelvefen.music.fragments.settings.search.SettingsSearchController", enabled);
    int settingsKey = ArtworkLoadOptions.lazyClassKey;
    builder.put("com.pelvefen.music.fragments.settings.SettingsViewModel", enabled);
    int songKey = ImportKeyHolder.lazyClassKey;
    builder.put("com.pelvefen.music.fragments.main.songs.SongViewModel", enabled);
    int tagEditorKey = FragmentGetContextFix.lazyClassKey;
    builder.put("com.pelvefen.music.fragments.tageditor.TagEditorViewModel", enabled);
    // Only the name-to-flag pairs reach the built map, which the lazy wrapper then takes as its
    // only input.
    ViewModelKeyMap keys = builder.build();
    LazyViewModelKeyMap lazyKeys = new LazyViewModelKeyMap(keys);
    // LyricsHost receives the same app component and scoped component this host holds, plus the
    // constant 6 that the factory also gets.
    LyricsHost scopeBuilder = new LyricsHost(appComponent, 6, scoped);
    // The factory gets the lazy key map, the same 6 and the LyricsHost; nothing here is cached, so
    // each call returns a fresh factory over a freshly built map.
    return new ViewModelFactory(lazyKeys, 6, scopeBuilder);
  }
}
