package unnamed

import com.pelvefen.music.models.Song

/** Reads songs out of a path-keyed song map (SwitchTask kind 11). */
object SongStats {
    /**
     * The songs of [source] (paths, in order) found in [songsByPath]; paths with no song are
     * skipped: the favourites' paths (PlaylistDialogAction.getSource, ResultCallback).
     */
    @JvmStatic
    fun extractSongs(source: Iterable<*>?, songsByPath: Map<*, *>): List<Song> =
        (source ?: emptyList<Any?>()).mapNotNull { songsByPath[it] as? Song }
}
