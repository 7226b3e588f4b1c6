package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.pelvefen.music.R
import com.pelvefen.music.activities.main.MainActivity
import com.pelvefen.music.activities.main.MainActivityViewModel
import com.pelvefen.music.fragments.main.main.MainFragment
import com.pelvefen.music.models.Album
import com.pelvefen.music.models.Artist
import com.pelvefen.music.models.Genre
import com.pelvefen.music.models.Song
import com.pelvefen.music.sort.Sort

/**
 * Base of the library's list tabs (albums, genres, playlists): the tab's list binding, its
 * adapter, empty state, menu and view model, and the activity's view model through which sort
 * choices arrive (SortFlowCollector applies them and the tab's list states).
 */
abstract class ParcelableDialogFragmentBase<T : Parcelable> : EmptyStateFragment(), ItemClickCallback<T>,
    MenuSelectionListener {

    /** Set when a sort change is applied, so that the next list delivery is known to follow it. */
    @JvmField var pendingRequest = false

    /** The activity's view model, shared by every tab (FragmentStoreProvider hands its pieces). */
    @JvmField val mainViewModel: Lazy<MainActivityViewModel> = ViewModelLazy(
        MainActivityViewModel::class,
        { FragmentStoreProvider(this, 0).invoke() as ViewModelStore },
        { FragmentStoreProvider(this, 2).invoke() as ViewModelProvider.Factory },
        { FragmentStoreProvider(this, 1).invoke() as CreationExtras },
    )

    abstract val adapter: ActivityHolder

    /** The tab's multi-selection, kept in a view model of this fragment's store; its rows show it; its bar is the main screen's of the tab's view (onViewCreated). */
    val menuController: MenuSelectionController by lazy {
        MenuSelectionController(this, this, this, menuRes, null)
    }

    /** A long press on a row adds the row to the selection. */
    @JvmField val longClickListener = ItemLongClickCallback { items, position, _ ->
        menuController.updateSelection(items[position], true)
        true
    }

    /** The selection layer's menu clicks: sort and grid open the tab's sort sheet and grid count dialog, the rest go to the tab's own handler. */
    override fun onSelectionMenuItemClick(item: MenuItem): Boolean = when (item.itemId) {
        R.id.sort -> getSortStore().let { store ->
            requireMainNavigation().showSortDialog(SongItem3(store.getSort(), getSorts(), store.isAscending(), store.getSortOrderKey(), store.getSortOrderAscKey(), headerInfo))
            true
        }
        R.id.grid -> { openGridCountDialog(); true }
        else -> onMenuItemClick(item)
    }

    /** The selection menu's actions apply to the songs of the selected rows. */
    open fun onMenuItemClick(item: MenuItem): Boolean {
        val selected = menuController.viewModel.selectedItems.value as Set<*>
        val songs = selected.flatMap {
            when (it) {
                is Song -> listOf(it)
                is Album -> it.songs
                is Artist -> it.songs
                is Genre -> it.songs
                else -> emptyList()
            }
        }
        return (requireActivity() as MainActivity).handleMenuItem(item.itemId, songs)
    }

    /** A row tapped through the selection layer opens as a plain click does. */
    @Suppress("UNCHECKED_CAST")
    override fun onSelectionChanged(items: ArrayList<*>, startItem: Int, itemHolder: ItemHolder2) {
        onItemClick(items as ArrayList<T>, startItem, itemHolder)
    }

    abstract val emptyState: EmptyState

    override fun emptyState(): EmptyState = emptyState

    /** The list's item animator; a sort change sets the side new rows slide in from (SortFlowCollector). */
    @JvmField val stateLazy: Lazy<SlideItemAnimator> = lazy { SlideItemAnimator() }

    /** The sorts the tab's list offers, as its sort setting maps them. */
    fun getSorts(): List<Sort> = getSortStore().let { store -> Sort.values().filter { store.sortFromIndex(it.id) == it } }

    /** Whether the tab shows its title over the list; tabs that hide it say so. */
    open fun isTitleVisible(): Boolean = true

    /** The rows picked in the tab's own way, beside the selection layer; none by default. */
    open fun getSelectedItems(): MutableList<Any> = ArrayList()

    /** The tab's stored list settings, for the tabs that keep some. */
    open fun getListConfig(): ListConfig? = null
    abstract val menuRes: Int

    abstract fun getViewModel(): SortPreferenceViewModel

    /** The songs of all the tab's rows, in list order; none for tabs that don't gather them. */
    open val songs: List<Song>? get() = null

    /** Plays the tab's rows (its menu's play item). */
    abstract fun playAll()

    /** The sort sheet's extra switch, for the tabs that have one. */
    open val headerInfo: SortPreference2? get() = null

    /** The saved sort of this tab's list. */
    fun getSortStore(): ListSorter = getViewModel().sortSettings

    abstract fun loadSavedGridCount()

    abstract fun resetGridCountIfNeeded()

    abstract fun openGridCountDialog()

    /** The view shown in place of the list while it is empty (MainFragment's empty state). */
    fun getListView(): View = emptyStateView

    /** The list (layout bx) is bound as it is made, so that the grid tabs can lay it out before onViewCreated. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FastScrollBinding>(inflater, R.layout.bx, container, false)
        return binding!!.root
    }

    /** The list shows the view model's sorted list (SortFlowCollector 1) and applies the sort sheet's choices for it (0). */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = binding
        super.onViewCreated(view, savedInstanceState)
        binding = list
        menuController.callback = (parentFragment as? MainFragment)?.searchBar
        (list as FastScrollBinding).mRecyclerView.adapter = adapter
        list.mRecyclerView.itemAnimator = stateLazy.value
        (getViewModel().sortViewModelProvider.value as SortedListState).observe(viewLifecycleOwner, FunctionObserver(1, SortFlowCollector(this, 1)))
        mainViewModel.value.sortEvents.observe(viewLifecycleOwner, FunctionObserver(0, SortFlowCollector(this, 0)))
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val FLAGS = 0
    }
}
