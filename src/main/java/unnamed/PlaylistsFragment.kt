/*
 * Playlist list screen. A tap on a row opens that playlist, play-all queues the songs of every
 * listed playlist, and overflow menu actions are sent to overflowHandler with the current
 * selection. Setup runs in order. onCreateView registers the document-tree launcher. onViewCreated
 * marks the main view model running, sets the item animator and scroll listener, and observes the
 * parent MainFragment's shared state. onDestroyView undoes the scroll listener and running flag.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.pelvefen.music.R
import com.pelvefen.music.activities.main.MainActivityViewModel
import com.pelvefen.music.fragments.main.main.MainFragment
import com.pelvefen.music.fragments.main.playlists.PlaylistViewModel
import com.pelvefen.music.interfaces.IPlaylistSaver
import com.pelvefen.music.models.Song
import com.pelvefen.music.preference.GridCountType
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.net.Uri

/** List of playlists with play-all and overflow menu actions. */
class PlaylistsFragment : HiltParcelableFragment3<Playlist3>(), PlaylistHost, ParcelableListener {
    /**
     * Registered in onCreateView with the OpenDocumentTree contract, and its result goes to a
     * CallbackAdapter2.
     */
    lateinit var launcher: ActivityResultLauncher<Uri?>
    private val playlistViewModel: PlaylistViewModel by viewModels()
    /**
     * The adapter is built on first access of adapter, not at construction.
     */
    private val playlistListAdapter = lazy { ServiceFactory2(24, this).invoke() as PlaylistAdapter }
    lateinit var overflowHandler: MenuActionHandler
    /**
     * The same instance must be passed to add and remove, so it is held here.
     */
    private val scrollListener = ScrollActionListener(1, this)
    override val gridCountType = GridCountType.PLAYLISTS
    override fun onItemClick(
        list: ArrayList<Playlist3>,
        position: Int,
        holder: ItemHolder2
    ) {
        // position indexes list directly, so a stale position out of range throws.
        val playlist = list[position]
        requireMainNavigation()
            .navigateToPlaylist(playlist.id, false)
    }

    override fun onParcelableReceived(parcelable: Parcelable) {
        val playlist = parcelable as Playlist3
        // The received parcelable must be a Playlist3, and its songs are played as given.
        PlaybackQueueControls.playAll(playlist.actualSongs as List<Song>)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val itemId = item.itemId
        // The selection is copied to a list before being handed to the handler.
        val saver = adapter.selection.toList()
        overflowHandler.onPlaylistItemSelected(
            saver,
            itemId,
            requireActivity() as HostActivity,
            requireActivity() as IPlaylistSaver,
            requireMainNavigation(),
        )
        // Every item id counts as handled.
        return true
    }

    override fun playAll() {
        // Songs are concatenated in adapter order. A song found in two playlists appears twice,
        // and an empty adapter passes an empty list.
        val targetList = UiUtils.asIterable(adapter.items)
        val songs = ArrayList<Song>()
        for (playlist in targetList as Iterable<Playlist3>) {
            songs.addAll(playlist.actualSongs)
        }
        PlaybackQueueControls.playAll(songs)
    }

    override fun isTitleVisible(): Boolean = false

    /**
     * A new empty list on each call.
     */
    override fun getSelectedItems(): MutableList<Any> = ArrayList()

    override val menuRes: Int get() = R.menu.j

    /**
     * A new EmptyState is built on every read.
     */
    override val emptyState: EmptyState get() = EmptyState(
        R.drawable.ni,
        R.string.q5,
        R.string.q6
        , 8
    )
    override val adapter: PlaylistAdapter get() = playlistListAdapter.value

    override fun getListConfig(): ListConfig = ListConfigs.defaultConfig()

    override fun getViewModel(): PlaylistViewModel = playlistViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        launcher = registerForActivityResult(
            ActivityResultContracts.OpenDocumentTree(),
            CallbackAdapter2(28, this)::onActivityResult
        )

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // The listener is removed before super.onDestroyView.
        val recyclerView = (binding!! as FastScrollBinding).mRecyclerView
        recyclerView.removeOnScrollListener(scrollListener)
        // isRunning is posted false after super returns, pairing with the true posted in
        // onViewCreated. With postValue, observers see it later on the main thread.
        super.onDestroyView()
        (mainViewModel.value as MainActivityViewModel).isRunning.postValue(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (mainViewModel.value as MainActivityViewModel).isRunning.postValue(true)

        (binding!! as FastScrollBinding).mRecyclerView.apply {
            setItemAnimator(DefaultItemAnimator())
            addOnScrollListener(scrollListener)
        }

        (parentFragment!! as MainFragment).sharedViewModel().state
            .observe(viewLifecycleOwner, SleepTimerObserver(2, SwitchLambda3(18, this)))
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
