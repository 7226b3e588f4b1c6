package unnamed

import androidx.lifecycle.ViewModel
import com.pelvefen.music.models.Song
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The now-playing screen's shared state: the song whose colours are shown ([repository]), the
 * palettes computed for songs, whether the sheet is expanded, and the lyrics and info requests.
 */
class ControlsViewModel : ViewModel() {
    /** The song whose palette the player shows; palettes that arrive for another song are cached only. */
    @JvmField var repository: Song? = null

    /** The current palette, collected by the player's themed views. */
    @JvmField val colorState = MutableStateFlow<PaletteRequest?>(null)

    @JvmField val callback = PaletteCallback { colorState.value = it }

    /** true asks the now-playing sheet to expand with its theme page, false to collapse it. */
    @JvmField val uiState = MutableStateFlow(false)

    @JvmField val expandedState = WrappedObjectError<Boolean>()

    /** The toggle that the player's controls flip (ControlClickListener). */
    @JvmField val state = WrappedObjectError<Boolean>().also { it.setValue(false) }

    @JvmField val lyricsRequest = MutableStateFlow<String?>(null)
    @JvmField val infoRequest = MutableStateFlow<String?>(null)

    private val palettes = HashMap<Long, PaletteRequest>()

    fun cachePalette(palette: PaletteRequest, song: Song) {
        palettes[song.id] = palette
    }

    fun hasPalette(song: Song?): Boolean = song != null && palettes.containsKey(song.id)

    fun getPalette(songId: Long): PaletteRequest? = palettes[songId]

    /** [fromUser] is false for requests made by the screen itself. */
    fun setLyricsRequest(request: String?, fromUser: Boolean) {
        lyricsRequest.value = request
    }

    fun setInfoRequest(request: String?) {
        infoRequest.value = request
    }

    fun interface PaletteCallback {
        fun onPaletteReady(palette: PaletteRequest)
    }
}
