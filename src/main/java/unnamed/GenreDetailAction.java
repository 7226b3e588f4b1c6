/*
 * Runs one of four actions for a GenreDetailFragment, picked by the id fixed at construction:
 * build its view-model factory, launch work in its view model's scope, or start playback of its
 * songs in one of two ways.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.pelvefen.music.fragments.detail.genre.GenreDetailFragment;

import java.util.Collection;
import kotlin.Unit;

public final class GenreDetailAction implements Action {
    public final int actionId;
    public final GenreDetailFragment fragment;

    public GenreDetailAction(GenreDetailFragment genreDetailFragment, int i) {
        this.actionId = i;
        this.fragment = genreDetailFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        Unit unit = Unit.INSTANCE;
        GenreDetailFragment fragment = this.fragment;
        switch (i) {
            // Id 0 wraps the fragment's factory with selector 2 and the genre name from the
            // navigation args; if the factory was never set, throwUninitializedProperty throws.
            case 0:
                ManagerHolder factory = fragment.viewModelFactory;
                if (factory != null) {
                    String genreName = ((GenreDetailFragmentArgs) fragment.argsLazy.getValue()).getGenreName();
                    return new ViewModelFactory6(factory, 2, genreName);
                }
                Intrinsics.throwUninitializedProperty("viewModelFactory");
                throw null;
            // Id 1 launches a coroutine in the view model's own viewModelScope, so the coroutine
            // is cancelled when the view model is cleared; invoke returns without waiting for it.
            case 1:
                int i2 = GenreDetailFragment.REQUEST_CODE;
                GenreDetailViewModel viewModel = (GenreDetailViewModel) fragment.viewModelLazy.getValue();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LyricsSyncBlock(10, null, viewModel));
                return unit;
            // Id 2 plays the songs from index 0 with the flag set; any id outside 0 to 2 plays
            // them all. Both do nothing when the list is empty.
            case 2:
                if (!((Collection) fragment.songs).isEmpty()) {
                    TimerViewModel timer = PlaybackQueueControls.store;
                    PlaybackQueueControls.playSongs(fragment.songs, 0, true);
                }
                return unit;
            default:
                if (!((Collection) fragment.songs).isEmpty()) {
                    TimerViewModel timer = PlaybackQueueControls.store;
                    PlaybackQueueControls.playAll(fragment.songs);
                }
                return unit;
        }
    }
}
