/*
 * Keeps the selected song in a state flow and derives isLoadingState from it, a Boolean that
 * starts false. Each new selection restarts the SongPlaylistCoroutine transform through
 * transformLatest, cancelling the previous run. The result is shared in the view model scope only
 * while it has collectors. rescan runs WorkerContinuation for the current song on the IO
 * dispatcher.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

import android.app.Application;

import com.pelvefen.music.database.Database;
import com.pelvefen.music.models.Song;

public final class SongViewModel2 extends ApplicationViewModel
{
    public final MusicDatabase songDao;
    public final MutableStateFlow selectedSongState;
    public final ChildHolder isLoadingState;
    public boolean pendingRescan;
    
    public SongViewModel2(final Application application) {
        super(application);
        this.songDao = (MusicDatabase) Database.Companion.getDatabase(application).songDao();
        this.selectedSongState = StateFlowKt.MutableStateFlow(SongScanner.EMPTY_SONG);
        this.isLoadingState = ParcelWriter.stateIn(CoroutineUtils.transformLatest(this.selectedSongState, new SongPlaylistCoroutine(0, null, this)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), Boolean.FALSE);
    }
    
    public final void selectSong(final Song song) {
        // The empty placeholder song is never selected; passing it changes nothing, not even
        // pendingRescan.
        if (KotlinHelpers.areEqual(song, SongScanner.EMPTY_SONG)) {
            return;
        }
        this.pendingRescan = true;
        // A state flow emits only when its value changes, so selecting an equal song again sets
        // pendingRescan but starts no new transform.
        this.selectedSongState.setValue(song);
    }
    
    public final void rescan() {
        final Song song = (Song)this.selectedSongState.getValue();
        this.pendingRescan = false;
        final CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        final CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CoroutineUtils.launch(scope, dispatcher, null, new WorkerContinuation(6, null, this, song), 2);
    }
}
