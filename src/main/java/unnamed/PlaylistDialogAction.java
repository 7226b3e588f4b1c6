package unnamed;

import android.content.Context;

import com.pelvefen.music.database.Database;
import com.pelvefen.music.models.Playlist;
import kotlin.Unit;

public final class PlaylistDialogAction extends ActionBase2 {
   public final int kind;
   public final Context context;
   public final SongRepository viewModel;
   /** The paths of the favourites playlist's songs, in its order (SwitchTask kind 11), as ResultCallback reads them. */
   public java.util.List<String> getSource() {
      Database database = Database.Companion.getDatabase(context);
      return database.playlistSongDao().getSongPaths(database.playlistRepository().getFavoritesPlaylist().id);
   }

   public PlaylistDialogAction(Context context, SongRepository viewModel, int kind) {
      super(2);
      this.kind = kind;
      this.context = context;
      this.viewModel = viewModel;
   }

   @Override
   public final void execute() {
      execute(Unit.INSTANCE);
   }

   @Override
   public final void execute(Object param) {
      // Both branches post a loading state first. Kind 0 then observes the repository, and any
      // other kind observes the library's songs and the playlists.
      switch (this.kind) {
         case 0: {
            Playlist playlist = (Playlist)param;
            Action2 channel = (Action2)this.tempFirst;
            channel.postValue(LoadingState2.INSTANCE);
            WrappedObjectError sources = this.viewModel.repository;
            ForwardingObserver forwarder = new ForwardingObserver(playlist, 18, this);
            ListFunction continuation = new ListFunction(channel, sources, forwarder, 1);
            channel.addSource(sources, new DispatchFunction2(continuation, 26));
            return;
         }
         default: {
            Action2 channel = (Action2)this.tempFirst;
            channel.postValue(LoadingState2.INSTANCE);
            WrappedObjectError rescan = this.viewModel.songsByPath;
            SwitchLambda callback = new SwitchLambda(23, this);
            channel.addSource(rescan, new DispatchFunction2(callback, 14));
            // And again on each change of the playlists, as a song favourited or unfavourited
            // touches the favourites playlist (SongUtils.toggleFavorite), so an open list follows.
            ObservableValue playlists = Database.Companion.getDatabase(context).playlistRepository().observePlaylists();
            channel.addSource(playlists, changed -> { if (rescan.getValue() != null) callback.invoke(rescan.getValue()); });
            return;
         }
      }
   }
}
