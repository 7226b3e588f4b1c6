/*
 * Loader whose behaviour is fixed by stage, which the chosen constructor sets. Each typed
 * constructor stores a stage from 0 to 4 and fills target, source and appContext with different
 * objects. The four-argument constructor takes the stage and fields as given and is the only way
 * to reach stage 5 or the default branch. For stages 0 to 5, execute adds a SongRepository source
 * (songList or songsByPath) to the tempFirst channel, wrapped with a lambda or ActionInvoker that
 * refers back to this object. The default stage instead submits a DispatchTask on
 * AppExecutors.INSTANCE.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class PlaylistContext extends ActionBase2 {

  public final int stage;

  /**
   * The fields are typed Object, so the casts in execute decide what each stage needs; stages 0 to
   * 5 require appContext to be a SongRepository.
   */
  public PlaylistContext(Object appContext, Object target, Object source, int stage) {
    super(2);
    this.stage = stage;
    this.appContext = appContext;
    this.target = target;
    this.source = source;
  }

  public PlaylistContext(
      Context context, SongRepository appData, SettingsSource settingsSource
  ) {
    super(2);
    this.stage = 0;
    this.appContext = appData;
    this.target
        = ArtistRepository.Companion.getInstance(
        context
    );
    // settingsSource must be an AppSettings or this cast throws. source then holds its lazily
    // created observable value, passed through distinctUntilChanged.
    this.source = Action2.distinctUntilChanged(
        (ObservableValue) ((AppSettings) settingsSource).lazyValue.getValue()
    );
  }

  @Override
  public void execute() {
    execute(kotlin.Unit.INSTANCE);
  }

  @Override
  public void execute(Object param) {
    switch (stage) {
      case 0:
        Action2 channel1 = (Action2) this.tempFirst;
        // Stage 0 and the default stage set the loading state with setValue, and stages 2 and 4
        // use postValue. Stages 1, 3 and 5 leave the channel's value as it is.
        channel1.setValue(LoadingState2.INSTANCE);
        WrappedObjectError currentPlaylist = ((SongRepository) appContext)
            .songList;
        SwitchLambda switchLambda_1 = new SwitchLambda(8, this);
        channel1.addSource(currentPlaylist,
            new FunctionWrapper2(
                switchLambda_1, 7));
        break;
      case 1:
        Action2 channel3 = (Action2) this.tempFirst;
        WrappedObjectError songList1 = ((SongRepository) appContext).songList;
        SwitchLambda switchLambda3 = new SwitchLambda(29, this);
        channel3.addSource(songList1,
            new DispatchFunction2(
                switchLambda3, 18));
        break;
      case 2:
        Action2 channel5 = (Action2) this.tempFirst;
        channel5.postValue(LoadingState2.INSTANCE);
        WrappedObjectError songsByPath1 = ((SongRepository) appContext).songsByPath;
        SwitchLambda3 switchLambda_4 = new SwitchLambda3(11, this);
        channel5.addSource(songsByPath1,
            new DispatchFunction2(
                switchLambda_4, 28));
        break;
      case 3:
        Action2 channel7 = (Action2) this.tempFirst;
        WrappedObjectError songsByPath3 = ((SongRepository) appContext).songsByPath;
        SwitchLambda3 switchLambda_6 = new SwitchLambda3(27, this);
        channel7.addSource(songsByPath3,
            new FunctionWrapper2(
                switchLambda_6, 22));
        break;
      case 4:
        // Stages 4, 5 and default read their argument from param and cast it to a
        // different type each. A value of the wrong type fails here with ClassCastException.
        PlaylistId playlistId = (PlaylistId) param;
        Action2 channel9 = (Action2) this.tempFirst;
        channel9.postValue(LoadingState2.INSTANCE);
        WrappedObjectError songsByPath5 = ((SongRepository) appContext).songsByPath;
        ActionInvoker actionInvoker1 = new ActionInvoker(this, 5, playlistId);
        channel9.addSource(songsByPath5, new ActionWrapper(
            actionInvoker1, 2));
        break;
      case 5:
        String artistId = (String) param;
        Action2 channel11 = (Action2) this.tempFirst;
        WrappedObjectError songList3 = ((SongRepository) appContext).songList;
        ActionInvoker actionInvoker3 = new ActionInvoker(this, 13, artistId);
        channel11.addSource(songList3, new ActionWrapper(
            actionInvoker3, 12));
        break;
      default:
        PlaylistRequest playlistRequest = (PlaylistRequest) param;
        ((Action2) this.tempFirst).setValue(LoadingState2.INSTANCE);
        // Unlike the other stages, no source is added here; the request and this object go to a
        // DispatchTask run on AppExecutors.INSTANCE.
        AppExecutors.INSTANCE.execute(new DispatchTask(playlistRequest, 3,
            this));
        break;
    }
  }

  /**
   * All three fields are final and assigned once by every constructor, and what they hold depends
   * on the stage.
   */
  public final Object target;
  public final Object source;
  public final Object appContext;

  public PlaylistContext(
      Context appContext, SongRepository appData, ListSorter listHelper
  ) {
    super(2);
    this.stage = 1;
    // Here target holds the Context and source holds the ListSorter, unlike stage 0, where target
    // is an ArtistRepository instance.
    this.target = appContext;
    this.appContext = appData;
    this.source = listHelper;
  }

  public PlaylistContext(SongRepository appContext, AffinityDaoBase dao) {
    super(2);
    this.stage = 2;
    this.appContext = appContext;
    this.target = dao;
    // Stages 2 and 4 derive source the same way: a scope of a supervisor job on the IO dispatcher.
    CompletableJob colors = SupervisorKt.SupervisorJob(null);
    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
    // The supervisor job keeps a failure in one child coroutine from cancelling the others
    // launched in this scope.
    this.source = CoroutineScopeKt.CoroutineScope(
        ioDispatcher.plus(
            colors
        )
    );
  }

  public PlaylistContext(
      SongRepository appContext, SectionSources sourceKeysLiveData
  ) {
    super(2);
    this.stage = 4;
    this.appContext = appContext;
    this.target = sourceKeysLiveData;
    CompletableJob colors = SupervisorKt.SupervisorJob(null);
    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
    this.source = CoroutineScopeKt.CoroutineScope(
        ioDispatcher.plus(
            colors
        )
    );
  }

  public PlaylistContext(
      PlaylistRepository playlistRepository,
      PlaylistSongDao scanTarget,
      SongRepository appContext
  ) {
    super(2);
    this.stage = 3;
    this.target = scanTarget;
    this.appContext = appContext;
    // source holds whatever observePlaylists returns, taken once at construction.
    this.source = playlistRepository.observePlaylists();
  }
}
