/*
 * When a playlist row is tapped, takes that playlist by position and starts the same load as
 * PlaylistDialogAction kind 0. It posts a loading state on the action's channel, then adds the
 * repository as a source whose updates pass through a ForwardingObserver for the chosen playlist.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.pelvefen.music.dialogs.playlist.external.ExternalPlaylistViewModel;
import com.pelvefen.music.models.Playlist;

import java.util.ArrayList;

public final class PlaylistItemClickListener implements AdapterView.OnItemClickListener {
   public final ExternalPlaylistDialogFragment dialog;
   public final ArrayList playlists;

   public PlaylistItemClickListener(ExternalPlaylistDialogFragment dialog, ArrayList playlists) {
      this.dialog = dialog;
      this.playlists = playlists;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      // The dialog's view model must be an ExternalPlaylistViewModel, or this cast throws.
      ExternalPlaylistViewModel model = (ExternalPlaylistViewModel)this.dialog.getViewModel();
      // position indexes playlists directly, so the list must match the adapter's row order.
      Playlist playlist = (Playlist)this.playlists.get(position);
      PlaylistDialogAction action = model.dialogAction;
      Action2 channel = (Action2)action.tempFirst;
      channel.postValue(LoadingState2.INSTANCE);
      WrappedObjectError sources = action.viewModel.repository;
      ForwardingObserver forwarder = new ForwardingObserver(playlist, 18, action);
      ListFunction continuation = new ListFunction(channel, sources, forwarder, 1);
      channel.addSource(sources, new DispatchFunction2(continuation, 26));
   }
}
