package unnamed

import android.graphics.Color
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.pelvefen.music.R
import com.pelvefen.music.activities.base.MusicServiceViewModel
import com.pelvefen.music.fragments.player.mainplayer.controllers.LyricViewController
import com.pelvefen.music.models.NowPlayingTheme
import com.pelvefen.music.models.Song
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows the current song's lyrics in the player's vs_lyrics stub while the lyrics toggle is on
 * (ControlsViewModel.state, flipped by the controls' toggle_lyrics button), hiding the cover and
 * dimming the controls underneath. Showing them calls [onShown] (the activity peeks its
 * toolbar); while they show, the screen stays on as long as music plays.
 */
class LyricViewControllerImpl(
    private val cover: View,
    private val controls: View?,
    private val musicServiceViewModel: MusicServiceViewModel,
    private val lifecycleOwner: LifecycleOwner,
    controlsViewModel: ControlsViewModel,
    private val onShown: () -> Unit,
    private val stub: RetrofitBuilder,
    private val isPlaying: ObservableValue<Boolean>,
    theme: NowPlayingTheme,
) : LyricViewController {

    /** The default and Material You players sit on the app's own surface; the others are dark. */
    private val textColor: Int? =
        if (theme == NowPlayingTheme.DEFAULT || theme == NowPlayingTheme.MATERIAL_YOU) null else Color.WHITE

    private var shown = false
    private var loadJob: Job? = null

    init {
        controlsViewModel.state.observe(lifecycleOwner, ResultCallback6 { show -> setShown(show == true) })
        musicServiceViewModel.progress.observe(lifecycleOwner, ResultCallback6 { song -> if (shown) load(song as Song?) })
        isPlaying.observe(lifecycleOwner, ResultCallback6 { playing -> stub.root()?.keepScreenOn = shown && playing == true })
    }

    private fun setShown(show: Boolean) {
        if (shown == show) return
        shown = show
        if (show && !stub.hasInflated()) {
            (stub.primary as ViewStub).apply { layoutResource = R.layout.player_lyrics_view }.inflate()
        }
        stub.root()?.visibility = if (show) View.VISIBLE else View.GONE
        stub.root()?.keepScreenOn = show && isPlaying.value == true
        cover.visibility = if (show) View.INVISIBLE else View.VISIBLE
        controls?.alpha = if (show) 0.6f else 1f
        if (show) {
            load(musicServiceViewModel.progress.value as Song?)
            onShown()
        } else {
            loadJob?.cancel()
        }
    }

    /** Reads the lyrics off the main thread: the stored ones first, then lyric files by the song. */
    private fun load(song: Song?) {
        val root = stub.root() ?: return
        val text = root.findViewById<TextView>(R.id.normal_lyrics)
        textColor?.let { text.setTextColor(it) }
        loadJob?.cancel()
        if (song == null) {
            text.setText(R.string.no_lyrics_found)
            return
        }
        loadJob = lifecycleOwner.lifecycleScope.launch {
            val lyrics = withContext(Dispatchers.IO) {
                runCatching {
                    val repository = musicServiceViewModel.lyricsRepository as? SongLyricsRepository
                    LyricsLoader.readLyricsText(song, object : UnaryFunction {
                        override fun invoke(p1: Any?): Any? = repository?.getLyrics(p1 as String)
                    })
                }.getOrNull()?.let { text ->
                    // Synced lyrics show their lines without the time tags.
                    LyricsParser.parse(text, false).takeIf { it.isSynced }?.lines?.joinToString("\n") { it.line } ?: text
                }
            }
            if (lyrics.isNullOrBlank()) text.setText(R.string.no_lyrics_found) else text.text = lyrics
        }
    }

    private fun RetrofitBuilder.root(): View? = queue as View?
}
