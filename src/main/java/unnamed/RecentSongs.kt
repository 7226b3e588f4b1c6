package unnamed

import com.pelvefen.music.models.Album
import com.pelvefen.music.models.Song

/**
 * The songs played since the home screen's cut-off, most recently played first, each once; plays
 * of songs no longer in the library (songsById is keyed by path) are left out.
 */
fun PlayEventDao.recentSongs(songsById: Map<String, Song>, elapsed: ElapsedSinceCutOff): List<Song> =
    getEventsSince(elapsed.elapsedSinceCutOff ?: 0L)
        .sortedByDescending { it.endedAt }
        .mapNotNull { songsById[it.songPath] }
        .distinct()

/** These songs grouped into albums; includeArtists keys the albums by album artist. */
@Suppress("UNCHECKED_CAST")
fun List<Song>.albums(includeArtists: Boolean): List<Album> =
    MultiTypeCodec.groupSongsByAlbum(this, includeArtists) as List<Album>
