package unnamed

import com.pelvefen.music.models.Song
import com.pelvefen.music.service.MusicService

/** What the bound service plays when it broadcasts a change: the song, whether it plays, and where. */
class AppPlaybackState(service: MusicService) {
    @JvmField val song: Song = service.getCurrentSong()
    @JvmField val isPlaying: Boolean = service.isPlaying()
    @JvmField val position: Int = service.getPosition()
}
