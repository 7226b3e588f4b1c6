package unnamed;


public final class ScreenComponent implements ItemMarker2, NavArgsMarker, Marker,
    BindingMarker3, MarkerInterface2, ListEntry, SortMarker, EmptyMarker3, NavArgsMarker2,
    SongListMarker, PlaylistMarker, PlaylistDetailMarkerC, ScanMediaDialogComponent, EditorMarker,
    AlbumMarker, MultipleGenresSymbolsSheetDialogComponent, MultipleArtistsSymbolsSheetComponent, Marker22, SharedMarker, ArtistDetailMarker,
    GenreDetailMarker, PlaylistDetailMarkerA, EqualizerMarker, PickerMarker, FoldersMarker,
    AlbumsListMarker, ArtistsListDirections, SongsListFragmentArgsMarker, LyricsEvent, MarkerInterface,
    DetailsMarker, PlaceholderMarker2, EmptyMarker4, Toggleable, FragmentMarker, PlaylistDetailMarkerB,
    QueueSheetMarker, SongListMarker2, SearchSource, SearchMarker, AlbumComponentEntryPoint, BackupCallback,
    BackupEventSink, SettingsMarker2, PlaybackMarker, ScanMarker, CutOffMarker, BindingMarker2,
    TagEditorEvent, DialogMarker, ViewMarker, BindingMarker, HiltComponent,
    dagger.hilt.android.components.FragmentComponent {

  public final AppComponent component;

  public final ValueProvider firstProvider;

  /** A new SongListManager for each folders tab it is asked for. */
  public final ValueProvider songListManagerProvider = SongListManager::new;

  public final ValueProvider secondProvider;

  public final ValueProvider thirdProvider;

  public final ValueProvider fourthProvider;

  public final ValueProvider fifthProvider;

  public final ValueProvider sixthProvider;

  public final ViewModelComponent scope;

  public ScreenComponent(AppComponent component, ScopedComponent scopedComponent,
      ViewModelComponent scope) {
    this.component = component;
    this.scope = scope;
    // Each provider is tied to the matching kind 0 index, for example fourthProvider to index 3
    // (FactoryHolder). Reordering these lines or the switch cases silently swaps bindings.
    // Passing this before the constructor ends works because ModelProvider only stores it.
    this.firstProvider = LazyProvider.wrap(new ModelProvider(component, this, 0, 0));
    this.secondProvider = LazyProvider.wrap(new ModelProvider(component, this, 1, 0));
    this.thirdProvider = LazyProvider.wrap(new ModelProvider(component, this, 2, 0));
    this.fourthProvider = LazyProvider.wrap(new ModelProvider(component, this, 3, 0));
    this.fifthProvider = LazyProvider.wrap(new ModelProvider(component, this, 4, 0));
    this.sixthProvider = LazyProvider.wrap(new ModelProvider(component, this, 5, 0));
  }

  /**
   * Builds a new PinnedItemSource on every call around the current filterMapper value.
   */
  public final PinnedItemSource createHolder() {
    return new PinnedItemSource((FilterMapper) component.filterMapper.get());
  }

  /**
   * The menu sheet's action handler, taken from the app component's provider like the other
   * screens' handlers.
   */
  public final MenuActionHandler createMenuHandler() {
    return (MenuActionHandler) component.menuActionHandler.get();
  }
}
