package unnamed

import com.pelvefen.music.models.Song
import java.io.File

/** Songs as the media store holds them. */
object MediaStoreSongs {
    /** The songs whose files the app can't write itself, so it must ask the media store for access. */
    @JvmStatic
    fun filterSongs(songs: List<Song>): List<Song> = songs.filter { !File(it.path).canWrite() }
}
