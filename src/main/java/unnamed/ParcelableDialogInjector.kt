package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import com.pelvefen.music.R
import com.pelvefen.music.fragments.base.WrappedLinearLayoutManager
import com.pelvefen.music.fragments.main.songs.SongViewModel
import com.pelvefen.music.models.Song

/**
 * The songs tab (SingletonProvider kind 16): every song in one list; a tap plays the list from
 * that song. The list has no grid, so the grid-count hooks have nothing to do.
 */
class ParcelableDialogInjector : HiltParcelableDialogFragment<Song>() {

    private val viewModelLazy = ViewModelLazy(
        SongViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras }
    )
    private val adapterLazy = lazy(DependencyProvider(0, this))

    override val adapter: SongListAdapter get() = adapterLazy.value as SongListAdapter
    override val emptyState: EmptyState get() = EmptyState(R.drawable.sv, R.string.no_songs)
    override val menuRes: Int get() = R.menu.songs_selection

    override val songs: List<Song> get() = adapter.items as List<Song>

    override fun getViewModel(): SortPreferenceViewModel = viewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        (binding!! as FastScrollBinding).mRecyclerView.layoutManager = WrappedLinearLayoutManager(requireContext())
        return view
    }

    override fun onItemClick(items: ArrayList<Song>?, position: Int, holder: ItemHolder2?) {
        PlaybackQueueControls.playSongs(items!!, position)
    }

    /** Plays the selected songs in list order. */
    override fun playAll() {
        PlaybackQueueControls.playSongs(adapter.selection.toList() as List<Song>)
    }

    override fun loadSavedGridCount() {}

    override fun resetGridCountIfNeeded() {}

    override fun openGridCountDialog() {}
}
