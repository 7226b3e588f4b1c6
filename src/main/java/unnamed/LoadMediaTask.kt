package unnamed

import android.net.Uri
import android.os.Bundle
import com.pelvefen.music.database.Database
import com.pelvefen.music.models.Song

/**
 * One media session load: the queue and start index for a media id (reported to a
 * DispatchCallback), or the songs that match a search (reported to a SwitchLambda3).
 */
class LoadMediaTask private constructor(
    private val loader: MediaLoader,
    private val helper: MediaBrowseHelper,
    private val key: String,
    private val onQueue: DispatchCallback?,
    private val onSongs: SwitchLambda3?
) {
    constructor(loader: MediaLoader, helper: MediaBrowseHelper, mediaId: String, callback: DispatchCallback) :
        this(loader, helper, mediaId, callback, null)

    constructor(loader: MediaLoader, callback: SwitchLambda3, helper: MediaBrowseHelper, query: String, extras: Bundle) :
        this(loader, helper, query, null, callback)

    suspend fun run() {
        val songs = loader.songs(helper)
        if (onQueue != null) {
            val queue = queueFor(songs)
            // The song named by the id starts; without one, the queue starts at its top.
            val songId = MediaBrowseHelper.findPathSegment("songs", Uri.parse(key).pathSegments)?.toLongOrNull()
            onQueue.invoke(queue, queue.indexOfFirst { it.id == songId }.coerceAtLeast(0))
        } else {
            // An empty query asks for any music, so it plays the whole library.
            onSongs!!.invoke(songs.filter {
                it.title.contains(key, true) || it.artistName.contains(key, true) || it.albumName.contains(key, true)
            })
        }
    }

    private fun queueFor(songs: List<Song>): List<Song> = when (val path = MediaBrowseHelper.parseMediaId(key)) {
        is PlaylistPath -> playlist(songs, path.playlistId)
        is FavoritesPath -> playlist(songs, Database.getInstance(helper.service).playlistDao().getFavoritesPlaylist().id)
        is ShufflePath -> songs.shuffled()
        is SongsPath -> songs.filter { matches(it, path.artist, path.album, path.genre) }
        is SongPath -> songs.filter { matches(it, path.artist, path.album, path.genre) }
        is AlbumPath -> songs.filter { path.albumArtist == null || it.albumArtist == path.albumArtist }
        else -> songs
    }

    private fun playlist(songs: List<Song>, id: Int): List<Song> {
        val byPath = songs.associateBy { it.path }
        return Database.getInstance(helper.service).playlistSongDao().getSongPaths(id).mapNotNull { byPath[it] }
    }

    private fun matches(song: Song, artist: String?, album: String?, genre: String?) =
        (artist == null || song.artistName == artist) && (album == null || song.albumName == album) &&
            (genre == null || song.genre == genre)
}
