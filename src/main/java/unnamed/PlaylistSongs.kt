package unnamed

import com.pelvefen.music.models.Song

/**
 * Fills each playlist's songs from the library's songs by path, in the playlist's stored order.
 * Paths no longer in the library are skipped.
 */
@Suppress("UNCHECKED_CAST")
fun attachSongs(playlists: List<Playlist3>, songs: Map<*, Song>, songDao: PlaylistSongDao) {
    val songsByPath = songs as Map<String, Song>
    for (playlist in playlists) {
        playlist.actualSongs.clear()
        songDao.getSongPaths(playlist.id).mapNotNullTo(playlist.actualSongs) { songsByPath[it] }
    }
}
