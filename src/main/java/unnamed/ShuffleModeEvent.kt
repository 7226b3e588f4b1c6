package unnamed

import com.pelvefen.music.activities.base.MusicServiceViewModel
import com.pelvefen.music.models.ShuffleMode

/** Player bus event carrying the queue's new shuffle mode. */
class ShuffleModeEvent(@JvmField val mode: ShuffleMode) {
    fun apply(model: MusicServiceViewModel) = model.shuffleMode.setValue(mode)
}
