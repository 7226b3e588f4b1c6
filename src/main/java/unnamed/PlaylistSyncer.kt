package unnamed

import android.content.Context
import com.pelvefen.music.models.Album
import com.pelvefen.music.models.Song

/**
 * The albums list of the smart lists: the library's songs grouped into albums, in the order the
 * album sort preference ([albumSorter]) gives. Posts its state on tempFirst and loads again
 * whenever the library's songs change.
 */
class PlaylistSyncer(
    @JvmField val context: Context,
    @JvmField val mediaRepository: MediaRepository,
    @JvmField val albumSorter: ListSorter,
    @JvmField val songRepository: SongRepository,
) : ActionBase2(2) {

    override fun execute() {
        val state = tempFirst as ConnectionListener
        state.emit(LoadingState2.INSTANCE)
        state.observe(songRepository.songList) { songs -> load(state, songs as List<*>?) }
    }

    private fun load(state: ConnectionListener, songs: List<*>?) {
        AppExecutors.INSTANCE.execute(Runnable {
            try {
                val albums = songs.orEmpty().filterIsInstance<Song>()
                    .groupBy { it.albumId }
                    .map { Album(ArrayList(it.value)) }
                val sorted = albumSorter.sortAlbums(albums, albumSorter.sort, albumSorter.isAscending)
                state.emit(if (sorted.isEmpty()) EmptyState3.INSTANCE else SuccessState(sorted))
            } catch (e: Exception) {
                state.emit(ErrorState2(e))
            }
        })
    }
}
