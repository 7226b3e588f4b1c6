/*
 * Runs artist-page actions selected by kind. Kind 0 starts a coroutine on the host view model's
 * scope. Kind 1 builds a view model factory from the injected factory holder and the artist name
 * argument. Kind 2 plays the fragment's songs starting at index 0, and any other kind plays them
 * all. Only kind 1 returns a value of its own; every other kind returns Unit.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.pelvefen.music.fragments.detail.artist.ArtistDetailFragment;

import java.util.Collection;
import kotlin.Unit;

public final class ArtistDetailAction implements Task {
    public final int kind;
    public final ArtistDetailFragment fragment;

    public ArtistDetailAction(ArtistDetailFragment artistDetailFragment, int i) {
        this.kind = i;
        this.fragment = artistDetailFragment;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        ArtistDetailFragment artistDetailFragment = this.fragment;
        switch (this.kind) {
            case 0:
                int i = ArtistDetailFragment.SECTION_INDEX;
                ArtistDetailsHostViewModel hostViewModel = artistDetailFragment.getHostViewModel();
                // The coroutine runs in the view model's scope, so it is cancelled when that view
                // model is cleared rather than when the fragment's view goes away.
                BuildersKt.launch(ViewModelKt.getViewModelScope(hostViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LyricsSyncBlock(0, null, hostViewModel));
                break;
            case 1:
                ServiceHolder serviceHolder2 = artistDetailFragment.viewModelFactory;
                if (serviceHolder2 == null) {
                    // Throws when the injected holder was never set; the throw null after it is
                    // never reached.
                    Checks.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                // The artist name comes from the lazily parsed navigation arguments, so those
                // arguments must be present before this kind runs.
                String artistName = ((ArtistDetailFragmentArgs) artistDetailFragment.argsHolder.getValue()).getArtistName();
                return new ViewModelFactory6(serviceHolder2, 0, artistName);
            case 2:
                // Both playback kinds do nothing on an empty song list, so a tap before the songs
                // arrive is ignored.
                if (!((Collection) artistDetailFragment.songs).isEmpty()) {
                    PlaybackQueueControls companion = PlaybackQueueControls.INSTANCE;
                    PlaybackQueueControls.playSongs(artistDetailFragment.songs, 0, true);
                }
                break;
            default:
                if (!((Collection) artistDetailFragment.songs).isEmpty()) {
                    PlaybackQueueControls companion = PlaybackQueueControls.INSTANCE;
                    PlaybackQueueControls.playAll(artistDetailFragment.songs);
                }
                break;
        }
        return unitValue;
    }
}
