package unnamed

import android.graphics.Color
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelvefen.music.App
import com.pelvefen.music.R
import com.pelvefen.music.activities.base.MusicServiceViewModel
import com.pelvefen.music.fragments.player.mainplayer.controllers.LyricViewController
import com.pelvefen.music.lyrics.widgets.AnimatedLyricsView
import com.pelvefen.music.models.NowPlayingTheme
import com.pelvefen.music.models.Song
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows the current song's lyrics in the player's vs_lyrics stub while the lyrics toggle is on
 * (ControlsViewModel.state, flipped by the controls' toggle_lyrics button), hiding the cover and
 * dimming the controls underneath. Synced lyrics show in the lyrics view, which highlights the line
 * at the player's position and seeks the player to a tapped line. Showing them calls [onShown] (the
 * activity peeks its toolbar); while they show, the screen stays on as long as music plays.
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
    private val theme: NowPlayingTheme,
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
            val root = (stub.primary as ViewStub).apply { layoutResource = R.layout.player_lyrics_view }.inflate()
            root.findViewById<AnimatedLyricsView>(R.id.synced_lyrics).also {
                it.baseColor = textColor ?: root.findViewById<TextView>(R.id.normal_lyrics).currentTextColor
                it.theme = theme
                it.lineCallback = { time: Any? -> PlaybackQueueControls.service?.seekTo(time as Int) }
            }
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
        val synced = root.findViewById<AnimatedLyricsView>(R.id.synced_lyrics)
        textColor?.let { text.setTextColor(it) }
        synced.visibility = View.GONE
        (text.parent as View).visibility = View.VISIBLE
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
                }.getOrNull()
            }
            val parsed = lyrics?.let { LyricsParser.parse(it, false) }?.takeIf { it.isSynced }
            if (parsed == null) {
                if (lyrics.isNullOrBlank()) text.setText(R.string.no_lyrics_found) else text.text = lyrics
                return@launch
            }
            (text.parent as View).visibility = View.GONE
            synced.visibility = View.VISIBLE
            synced.setLyrics(parsed)
            // The view follows the player's position (CallbackAdapter kind 0), four times a second while started.
            val position = CallbackAdapter(1, synced, AnimatedLyricsView::class.java, "applyPosition", "applyPosition(D)Ljava/lang/Object;", 0, 0)
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (true) {
                    App.instance.current?.let { position.invoke(it.position().toDouble()) }
                    delay(250L)
                }
            }
        }
    }

    private fun RetrofitBuilder.root(): View? = queue as View?
}
