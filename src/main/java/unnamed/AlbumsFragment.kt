/*
 * Shows the album list screen on top of HiltParcelableFragment, supplying its grid type, empty
 * state, sort header, menu and view model. Album songs are flattened in adapter order for the song
 * list, or from the adapter's selection for play-all. A tapped album opens its page, and a
 * received album parcel plays its songs.
 */
package unnamed

import android.os.Parcelable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import com.pelvefen.music.App
import com.pelvefen.music.R
import com.pelvefen.music.fragments.main.albums.AlbumViewModel
import com.pelvefen.music.models.Album
import com.pelvefen.music.models.Song
import com.pelvefen.music.preference.GridCountType

class AlbumsFragment : HiltParcelableFragment<Album>(), ParcelableListener {

    private val viewModelLazy = run {
        // Case 0 returns this fragment and case 1 casts it to ViewModelStoreOwner, so the view
        // model is scoped to this fragment's own store.
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, SwitchLambda2(1, SwitchLambda2(0, this)))
        // When the owner supplies no defaults, the factory and creation extras fall back to the
        // fragment's own.
        ViewModelLazy(
            AlbumViewModel::class,
            { (ownerLazy.value as ViewModelStoreOwner).viewModelStore },
            { (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory },
            { (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: defaultViewModelCreationExtras }
        )
    }
    private val adapterLazy = lazy(ServiceFactory2(0, this))
    override val gridCountType: GridCountType = GridCountType.ALBUMS

    override val adapter: AlbumsAdapter
        get() {
            return adapterLazy.value as AlbumsAdapter
        }
    override val emptyState: EmptyState
        get() {
            return EmptyState(R.drawable.ly, R.string.py)
        }
    override val headerInfo: SortPreference2
        get() {
            return SortPreference2(App.appSettings.albumSortPref, R.string.ja, R.string.jb)
        }
    override val menuRes: Int
        get() {
            return R.menu.k
        }
    override val songs: List<Song>?
        get() {
            // Concatenates every album's songs album by album; an empty adapter gives an empty
            // list, never null.
            val allSongs = ArrayList<Song>()
            val albums = adapter.items as Iterable<Album>
            for (album in albums) {
                allSongs.addAll(album.songs)
            }

            return allSongs
        }
    val sortPreferenceStorage: ListSorter
        get() {
            return getSortStore()
        }
    override fun getViewModel(): SortPreferenceViewModel {
            return viewModelLazy.value as AlbumViewModel
        }

    override fun onItemClick(items: ArrayList<Album>?, position: Int, holder: ItemHolder2?) {
        // A null items list throws here, since it is force-unwrapped before indexing.
        requireMainNavigation().navigateToAlbum(items!![position])
    }

    override fun onParcelableReceived(item: Parcelable?) {
        val album = item as Album
        PlaybackQueueControls.playAll(album.songs)
    }

    override fun playAll() {
        // Only selected albums are played, with their songs appended one album after another.
        val albums = adapter.selection.toList() as Iterable<Album>
        val allSongs = ArrayList<Song>()
        for (album in albums) {
            allSongs.addAll(album.songs)
        }
        PlaybackQueueControls.playAll(allSongs)
    }

}
