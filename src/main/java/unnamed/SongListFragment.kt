/*
 * Shows one folder's entries in a fast-scroll list and keeps the view in step with a folders view
 * model. Tapping a song plays the whole list from that song. Tapping any other entry, or changing
 * section, records the new section, saves the scroll state under its key and sets the playback
 * controller's mode. Observers apply items and restore scroll only while sectionName equals the
 * manager's current state.
 */
package unnamed

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.pelvefen.music.R
import com.pelvefen.music.models.Song
import com.pelvefen.music.fragments.base.WrappedLinearLayoutManager

class SongListFragment : HiltParcelableFragment2<Song>(),
    ListCallbacks {

    lateinit var songListManager: SongListManager
    /** The folders view model's factory (FoldersProvider kind 2), from this screen's component. */
    @JvmField var viewModelFactory: ProviderHolder? = null
    lateinit var sectionInfo: SectionInfo
    var sectionName: String? = null
    override val adapter by lazy { FolderEntriesAdapter(this) }
    private val viewModel by viewModels<FoldersViewModel> { FoldersProvider(this, 2).invoke() as ViewModelProvider.Factory }
    private val controllerLazy = lazy { FoldersProvider(this, 1).invoke() as PlaybackController2 }
    var firstLoad = true

    override fun onSelectionChanged(
        items: ArrayList<*>,
        viewType: Int,
        viewHolder: ItemHolder2,
    ) {
        // viewType is used as the index into items, and the entry there must be a BaseFileObject
        // or the cast throws.
        val item = items[viewType] as BaseFileObject
        if (item is SongItem) {
            val list = items.toSongList()
            // Songs are matched by id: if the tapped song's id is at index 2 of the converted
            // list, playback starts at 2, and if no id matches, indexOfFirst gives -1.
            val i = list.indexOfFirst { it.id == item.song.id }
            PlaybackQueueControls.playSongs(list, i)
            return
        }
        sectionName = item.path
        // The scroll position is saved under the new path before the mode changes, so it can be
        // restored once that path's data arrives.
        viewModel.registeredManager.saveState((binding as FastScrollBinding).mRecyclerView.layoutManager!!.onSaveInstanceState(), item.path)
        controllerLazy.value.mode = 1
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onSectionChanged(section: String, fromPopup: Boolean) {
        sectionName = section
        viewModel.registeredManager.saveState((binding as FastScrollBinding).mRecyclerView.layoutManager!!.onSaveInstanceState(), section)
        // A popup choice sets mode 1, the same as a folder tap, and any other section change sets
        // -1.
        controllerLazy.value.mode = if (fromPopup) 1 else -1
    }

    override fun emptyState() = EmptyState(R.drawable.nt, R.string.q1)
    override val layoutRes get() = R.menu.e
    override val items get() = adapter.items.toMutableList().toSongList()

    fun getShowsFab(): Boolean = false

    /** The folders adapter's selection is the list's selection delegate. */
    fun createMenuController(): MenuSelectionController = selectionDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModelFactory = (generatedComponent() as ScreenComponent).fifthProvider.get() as ProviderHolder
    }

    private val loadingObserver = LoadingObserver(this)

    private fun updateLoading() {
        // The back callback stays enabled while nothing is selected or while the view model
        // reports busy work.
        loadingObserver.isEnabled = selectionHolder.isEmpty() || viewModel.isBusy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, loadingObserver)
        selectionHolder.observable.observe(viewLifecycleOwner) {
            if (it.isEmpty()) viewModel.isLoading.postValue(false)
        }
        viewModel.items.observe(viewLifecycleOwner) {
            // Items emitted for a section other than the one last chosen are dropped, so a late
            // load cannot replace the current folder's list.
            if (sectionName != viewModel.registeredManager.getState()) return@observe
            it?.let {
                adapter.apply {
                    updateData(it)
                    updateHandler()
                }
            }
        }
        (binding as FastScrollBinding).mRecyclerView.layoutManager = WrappedLinearLayoutManager(requireContext())
        viewModel.dataLoaded.observe(viewLifecycleOwner) {
            // The identity check waits until the adapter holds the exact list instance the view
            // model last emitted, so scroll state is restored onto that list and not a stale one.
            if (sectionName != viewModel.registeredManager.getState() || viewModel.items.value !== adapter.items) return@observe
            updateLoading()
            (binding as FastScrollBinding).mRecyclerView.layoutManager!!.onRestoreInstanceState(SongListScrollState(viewModel.registeredManager.getState()).getViewState())
        }
        viewModel.loadingChanged.observe(viewLifecycleOwner) {
            updateLoading()
        }
    }
}
