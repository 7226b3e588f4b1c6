/*
 * Loads one of three library sections chosen by kind: recently played albums, artists sorted from
 * recent songs, or the songs in the favorites playlist. Each path first checks that its section is
 * enabled. It then builds a list from the play-event DAO or the database, and passes a HomeItem
 * with its title resource to placeItem only when that list has entries. Nothing is placed when the
 * section is disabled or its list is empty.
 */
package unnamed

import com.pelvefen.music.R
import com.pelvefen.music.database.Database
import com.pelvefen.music.models.HomeItem
import com.pelvefen.music.models.HomeItems
import com.pelvefen.music.models.Song
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.channels.ProducerScope

internal class LibraryItemsLoader(
    private val kind: Int,
    private val songsById: Map<String, Song>,
    private val source: HomeRepository,
    private val enabledSections: Set<HomeItems>,
    private val emitter: Mutex,
    private val items: MutableList<HomeItem>,
    private val sortedSongs: MutableMap<Int, Any?>,
    private val itemCollector: ProducerScope<List<Any?>>
) {
    suspend fun load() {
        // Any kind other than 0 or 1, negative values included, loads favorites.
        when (kind) {
            0 -> loadRecentAlbums()
            1 -> loadArtists()
            else -> loadFavorites()
        }
    }

    private suspend fun loadRecentAlbums() {
        with(HomeItems.RECENT_ALBUMS) {
            // Inside with, this is the enum constant, so the check asks whether recent albums are
            // enabled.
            if (this in enabledSections) {
                val albums = source.playEventDao.recentSongs(songsById, source.elapsed).albums(includeArtists = true)
                if (albums.isNotEmpty()) {
                    placeItem(emitter, items, sortedSongs, itemCollector, HomeItem(albums, HomeItems.RECENT_ALBUMS, R.string.st))
                }
            }
        }
    }

    private suspend fun loadArtists() {
        with(HomeItems.ARTISTS) {
            if (this in enabledSections) {
                val artists = ArtistRepository.Companion.getInstance(source.context).getSortedArtists(source.playEventDao.recentSongs(songsById, source.elapsed), false)
                if (artists.isNotEmpty()) {
                    placeItem(emitter, items, sortedSongs, itemCollector, HomeItem(artists, HomeItems.ARTISTS, R.string.sq))
                }
            }
        }
    }

    private suspend fun loadFavorites() {
        if (HomeItems.FAVORITES in enabledSections) {
            val database = Database.getInstance(source.context)
            // Favorite paths with no entry in songsById are dropped by mapNotNull, so the row
            // keeps the playlist's order without the unknown songs.
            val favorites = database.playlistDao().getFavoritesPlaylist().id.let { id ->
                database.playlistSongDao().getSongPaths(id).mapNotNull(songsById::get)
            }.filterNotNull()
            if (favorites.isNotEmpty()) {
                placeItem(emitter, items, sortedSongs, itemCollector, HomeItem(favorites, HomeItems.FAVORITES, R.string.hj))
            }
        }
    }
}
