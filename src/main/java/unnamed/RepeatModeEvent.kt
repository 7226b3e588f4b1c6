package unnamed

import com.pelvefen.music.activities.base.MusicServiceViewModel
import com.pelvefen.music.models.RepeatMode

/** Player bus event carrying the queue's new repeat mode. */
class RepeatModeEvent(@JvmField val mode: RepeatMode) {
    fun apply(model: MusicServiceViewModel) = model.repeatMode.setValue(mode)
}
