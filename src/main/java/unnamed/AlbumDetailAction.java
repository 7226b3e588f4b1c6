/*
 * Runs one of three album-screen actions, picked by the mode set at construction: play the
 * fragment's songs through playSongs, play them through playAll, or build the view-model factory
 * from the fragment's arguments. Each call reads the fragment's fields when invoke runs, not when
 * the action is created, so it sees the current song list and factory.
 */
package unnamed;

import com.pelvefen.music.fragments.detail.album.AlbumDetailFragment;

import java.util.Collection;
import kotlin.Unit;

public final class AlbumDetailAction implements Task {

    public final int mode;
    public final AlbumDetailFragment fragment;

    public AlbumDetailAction(AlbumDetailFragment albumDetailFragment, int i) {
        this.mode = i;
        this.fragment = albumDetailFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        final AlbumDetailFragment albumDetailFragment = this.fragment;
        // Modes 0 and 1 do nothing when the song list is empty and still return Unit. Every other
        // mode value falls through to building the factory.
        switch (i) {
            case 0:
                if (!((Collection) albumDetailFragment.songs).isEmpty()) {
                    TimerViewModel timerViewModel = PlaybackQueueControls.store;
                    PlaybackQueueControls.playSongs(albumDetailFragment.songs, 0, true);
                }
                return unit;
            case 1:
                if (!((Collection) albumDetailFragment.songs).isEmpty()) {
                    TimerViewModel timerViewModel2 = PlaybackQueueControls.store;
                    PlaybackQueueControls.playAll(albumDetailFragment.songs);
                }
                return unit;
            default:
                RepositoryHolder repositoryHolder = albumDetailFragment.viewModelFactory;
                // viewModelFactory must be set before this mode runs. When it is null, the branch
                // ends by throwing instead of returning a factory.
                if (repositoryHolder != null) {
                    // The album name argument is passed in the album-id position, followed by the
                    // album artist name.
                    String albumId = albumDetailFragment.getArgs().getAlbumName();
                    return new ViewModelFactory2(repositoryHolder, albumId, albumDetailFragment.getArgs().getAlbumArtistName());
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
        }
    }
}
