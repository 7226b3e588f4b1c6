package unnamed

import com.pelvefen.music.models.Song

/** The order a play-count list is shown in. */
object SongOrdering {

    /** [songs] as ranked, or turned around (least played first) when [reversed]. */
    fun order(songs: List<Song>, reversed: Boolean): List<Song> = if (reversed) songs.asReversed() else songs
}
