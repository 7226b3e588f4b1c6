package unnamed

import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelvefen.music.App
import com.pelvefen.music.activities.base.MusicServiceViewModel
import com.pelvefen.music.widget.MediaSeekBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows the player's position on a seek bar and its elapsed and remaining time labels, four times
 * a second while the view is started. It becomes the bar's listener, so releasing the bar seeks
 * the player (SeekBarChangeHandler) and dragging writes [timeLabel].
 */
class ProgressBinder(
    val viewModel: MusicServiceViewModel,
    val seekBar: MediaSeekBar,
    val player: MusicPlayer?,
    owner: LifecycleOwner,
    @JvmField val timeLabel: TextView?,
    val remainingLabel: TextView?
) : TimeLabelSource {

    init {
        seekBar.listener = this
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (true) {
                    update()
                    delay(250L)
                }
            }
        }
    }

    private fun update() {
        // The player given may be null before the service is bound; the bound one is read then.
        val current = player ?: App.instance.current ?: return
        val duration = current.duration.coerceAtLeast(0)
        val position = current.position().coerceIn(0, duration)
        if (seekBar.max != duration) seekBar.max = duration
        seekBar.updateProgress(position)
        if (!seekBar.tracking) timeLabel?.text = SongUtils.formatDuration(position.toLong())
        remainingLabel?.text = SongUtils.formatDuration((duration - position).toLong())
    }
}
