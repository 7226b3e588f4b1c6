package unnamed;

import androidx.lifecycle.ViewModel;

import com.pelvefen.music.models.Song;

import java.util.HashMap;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The now-playing screen's shared state: the song whose colours are shown (repository), the
 * palettes computed for songs, whether the sheet is expanded, and the lyrics and info requests.
 */
public final class ControlsViewModel extends ViewModel {
    /** The song whose palette the player shows; palettes that arrive for another song are cached only. */
    public Song repository;

    /** The current palette, collected by the player's themed views. */
    public final MutableStateFlow<PaletteRequest> colorState = StateFlowKt.MutableStateFlow(null);

    public final PaletteCallback callback = colorState::setValue;

    /** true asks the now-playing sheet to expand with its theme page, false to collapse it; each request is told, as the queue's (SleepTimerState.flag). */
    public final ChunkState uiState = new ChunkState(0, 1, BufferOverflow.DROP_OLDEST);

    public final WrappedObjectError<Boolean> expandedState = new WrappedObjectError<>();

    /** The toggle that the player's controls flip (ControlClickListener). */
    public final WrappedObjectError<Boolean> state = new WrappedObjectError<>();

    public final MutableStateFlow<String> lyricsRequest = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<String> infoRequest = StateFlowKt.MutableStateFlow(null);

    private final HashMap<Long, PaletteRequest> palettes = new HashMap<>();

    public ControlsViewModel() {
        state.setValue(false);
    }

    public void cachePalette(PaletteRequest palette, Song song) {
        palettes.put(song.getId(), palette);
    }

    public boolean hasPalette(Song song) {
        return song != null && palettes.containsKey(song.getId());
    }

    public PaletteRequest getPalette(long songId) {
        return palettes.get(songId);
    }

    /** fromUser is false for requests made by the screen itself. */
    public void setLyricsRequest(String request, boolean fromUser) {
        lyricsRequest.setValue(request);
    }

    public void setInfoRequest(String request) {
        infoRequest.setValue(request);
    }

    public interface PaletteCallback {
        void onPaletteReady(PaletteRequest palette);
    }
}
