/*
 * One action class serves several playlist detail fragment callbacks, chosen by the index given at
 * construction. Indexes 0 to 2 act on the fragment's view model or adapter and return Unit. Any
 * other index builds the view model factory from the fragment's navigation arguments. The
 * fragment's adapter and view model factory must be set before the matching index runs.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.NavArgsLazy;

import com.pelvefen.music.fragments.detail.playlist.PlaylistDetailFragment;

import java.util.ArrayList;
import kotlin.Unit;

public final class PlaylistDetailLambda implements Action {
    /**
     * Chooses which branch invoke runs; it is fixed for the life of the instance.
     */
    public final int index;
    public final PlaylistDetailFragment fragment;

    public PlaylistDetailLambda(PlaylistDetailFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        PlaylistDetailFragment fragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                int i2 = PlaylistDetailFragment.DEFAULT_PLAYLIST_ID;
                final PlaylistDetailViewModel viewModel = fragment.getViewModel();
                // Starts a coroutine in the view model's scope, so it is cancelled when the view
                // model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LyricsSyncBlock(27, null, viewModel));
                break;
            case 1:
                PlaylistDetailAdapter playlistAdapter = fragment.adapter;
                // An unset adapter throws an uninitialized-property error; an empty item list does
                // nothing.
                if (playlistAdapter != null) {
                    ArrayList list = playlistAdapter.items;
                    if (!list.isEmpty()) {
                        // Plays the adapter's current items from the first one, with the extra
                        // flag passed as true.
                        PlaybackQueueControls.playSongs(list, 0, true);
                        break;
                    }
                } else {
                    RuntimeHelpers.throwUninitializedProperty("adapter");
                    throw null;
                }
                break;
            case 2:
                PlaylistDetailAdapter playlistAdapter2 = fragment.adapter;
                if (playlistAdapter2 != null) {
                    ArrayList list2 = playlistAdapter2.items;
                    if (!list2.isEmpty()) {
                        // Passes the whole current item list to playAll; an empty list does
                        // nothing.
                        PlaybackQueueControls.playAll(list2);
                        break;
                    }
                } else {
                    RuntimeHelpers.throwUninitializedProperty("adapter");
                    throw null;
                }
                break;
            default:
                final NavArgsLazy anchorHolder = fragment.viewModelArgs;
                final FactoryHolder factoryHolder = fragment.viewModelFactory;
                if (factoryHolder != null) {
                    // Both values come from the same lazily held navigation arguments, which
                    // fromBundle parses on first access.
                    final int playlistId = ((PlaylistDetailFragmentArgs) anchorHolder.getValue()).getPlaylistId();
                    final boolean isFavorite = ((PlaylistDetailFragmentArgs) anchorHolder.getValue()).getIsFavorite();
                    return new PlaylistDetailViewModelFactory(factoryHolder, playlistId, isFavorite);
                }
                // Reached only when the factory dependencies were never injected.
                RuntimeHelpers.throwUninitializedProperty("viewModelFactory");
                throw null;
        }
        return unit;
    }
}
