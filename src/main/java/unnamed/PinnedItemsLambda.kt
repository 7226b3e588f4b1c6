/*
 * Builds the pinned row of the home screen from a list of pinned references and hands it to
 * placeItem. This runs only when PINNED is among pinnedTypes and items is not empty. It first
 * builds one lookup map for each reference kind (artists, albums, playlists, folders and genres)
 * and skips all work for a kind that has no references. It then maps items in their original order
 * to tiles and drops any reference that does not resolve. The result is wrapped in a HomeItem and
 * passed, with the mutex, sections, itemsById and producer scope, to placeItem. label makes this a
 * two-step state machine around that call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.pelvefen.music.R
import com.pelvefen.music.fragments.main.home.PinnedTile
import com.pelvefen.music.models.Album
import com.pelvefen.music.models.Artist
import com.pelvefen.music.models.HomeItem
import com.pelvefen.music.models.HomeItems
import com.pelvefen.music.models.Song
import java.io.File
import java.util.TreeMap
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.channels.ProducerScope

/** Builds the pinned home row from the pinned item references and places it. */
class PinnedItemsLambda(
    val items: List<Any?>,
    val songs: Map<*, Song>,
    val repository: HomeRepository,
    val albums: List<Album>,
    val pinnedTypes: Set<*>,
    val homeStore: Mutex,
    val sections: MutableList<RowItem>,
    val itemsById: TreeMap<Int, HomeItem>,
    val collector: ProducerScope<List<Any?>>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Is 0 on the first run and 1 after placeItem has suspended; any other value throws.
     */
    var label: Int = 0

    /**
     * create makes a fresh copy with the same captured values, so each call has its own label.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? = (create(p1, p2) as PinnedItemsLambda).invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PinnedItemsLambda(items, songs, repository, albums, pinnedTypes, homeStore, sections, itemsById, collector, completion as Continuation<Any?>?)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val context = this.repository.context
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.getOrThrow()
                // If PINNED is not requested or nothing is pinned, this returns Unit without
                // placing anything.
                if (pinnedTypes.contains(HomeItems.PINNED) && items.isNotEmpty()) {
                    val artistNames = mutableSetOf<String>()
                    // Collecting the names into a set collapses duplicate artist references.
                    items.filterIsInstance<Artist3>().mapTo(artistNames) { it.name }
                    val artistSongs = songs.values.filter { song ->
                        artistNames.contains(song.artistName) || artistNames.contains(song.albumArtist)
                    }
                    // The artist repository is skipped when no artist is pinned or no song credits
                    // a pinned name.
                    val artists: Map<String, Artist> = if (artistNames.isEmpty() || artistSongs.isEmpty()) {
                        linkedMapOf()
                    } else {
                        val artistRepository = ArtistRepository.Companion.getInstance(context)
                        val albumArtists = artistRepository.getSortedArtists(artistSongs, false)
                        // Fetches sorted artists twice, with the flag false and then true, and
                        // merges both lists.
                        val trackArtists = artistRepository.getSortedArtists(artistSongs, true)
                        val merged = (albumArtists + trackArtists).filter { it.actualName in artistNames }
                        // associateBy keeps the last entry for each name, so the entry from the
                        // true-flag list wins when both lists hold a name.
                        merged.associateBy { it.actualName }
                    }
                    // Albums are keyed by the (name, artist) pair, so two albums with the same
                    // title by different artists stay distinct.
                    val albumRefs = items.filterIsInstance<Album2>().mapTo(mutableSetOf()) { KeyValuePair(it.name, it.artist) }
                    val albumsByKey: Map<KeyValuePair<String, String>, Album> = if (albumRefs.isEmpty()) {
                        linkedMapOf()
                    } else {
                        val list = filterAlbums(albums, true).filter { albumRefs.contains(KeyValuePair(it.title, it.albumArtist)) }
                        list.associateBy { KeyValuePair(it.title, it.albumArtist) }
                    }
                    val playlistIds = items.filterIsInstance<Playlist4>().mapTo(mutableSetOf()) { it.playlistId }
                    val playlists: Map<Int, Any> = if (playlistIds.isEmpty()) {
                        linkedMapOf()
                    } else {
                        // attachSongs is called on the filtered playlists before they are indexed
                        // by id.
                        val list = (repository.playlistStore.getPlaylistIds() as List<Playlist3>).filter { playlistIds.contains(it.id) }
                        attachSongs(list, songs, repository.songDao)
                        list.associateBy { it.id }
                    }
                    val folderPaths = items.filterIsInstance<Folder>().mapTo(mutableSetOf()) { it.path }
                    val folders: Map<String, Any> = if (folderPaths.isEmpty()) {
                        linkedMapOf()
                    } else {
                        val destination = linkedMapOf<String, Any>()
                        folderPaths.forEach { path ->
                            val folderSongs = songs.values.filter { it.path.startsWith(if (path.endsWith(File.separator)) path else path + File.separator) }
                            // A folder with no matching songs gets no entry, so its reference is
                            // dropped later.
                            if (folderSongs.isNotEmpty()) {
                                // The full path is used as the title when File.name is empty, as
                                // it is for a root path.
                                destination[path] = PinnedTile.FolderTile(title = File(path).name.ifEmpty { path }, key = path, songs = folderSongs)
                            }
                        }
                        destination
                    }
                    val genreNames = items.filterIsInstance<Genre2>().mapTo(mutableSetOf()) { it.name }
                    val genres: Map<String, Any> = if (genreNames.isEmpty()) {
                        linkedMapOf()
                    } else {
                        GenreRepository.Companion.getInstance(context).getGenres(albums)
                            .filter { genreNames.contains(it.name) }
                            .associate { it.name to PinnedTile.GenreTile(it.name, it.songs) }
                    }
                    // mapNotNullTo keeps the order of items, drops references that resolve to null
                    // and keeps a tile for each duplicate reference.
                    val pinnedItems = items.mapNotNullTo(mutableListOf()) { item ->
                        when (item) {
                            is Artist3 -> artists[item.name]?.let { ArtistItem(it) }
                            is Album2 -> albumsByKey[KeyValuePair(item.name, item.artist)]?.let { AlbumItem(it) }
                            is Song2 -> songs[item.songId]?.let { PinnedSongItem(it) }
                            is Playlist4 -> playlists[item.playlistId]?.let { PinnedTile.PlaylistTile(it as Playlist3) }
                            is Folder -> folders[item.path]
                            is Genre2 -> genres[item.name]
                            else -> throw CoroutineStateException('\u0000')
                        }
                    }
                    // An empty result places nothing, so no empty pinned row is added.
                    if (pinnedItems.isNotEmpty()) {
                        val pinnedItem = HomeItem(pinnedItems, HomeItems.PINNED, R.string.r4)
                        // Set before the call so that a resume after suspension enters step 1.
                        this.label = 1
                        // placeItem returns something other than COROUTINE_SUSPENDED when it
                        // finished without suspending, and this returns Unit in that case.
                        if (placeItem(homeStore, sections, itemsById, collector, pinnedItem, this) != suspended) {
                            return Unit
                        }
                        return suspended
                    }
                    return Unit
                }
                return Unit
            }
            1 -> {
                // Reached when placeItem resumes; this only rethrows its failure, if any.
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
