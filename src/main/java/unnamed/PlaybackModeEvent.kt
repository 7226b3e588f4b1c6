package unnamed

import com.pelvefen.music.activities.base.MusicServiceViewModel

/** Player bus event: the player started or stopped sounding. */
class PlaybackModeEvent(@JvmField val playing: Boolean) {
    // The view model keeps whether the player sounds in orientation, as its refresh sets it.
    fun apply(model: MusicServiceViewModel) = model.orientation.setValue(playing)
}
