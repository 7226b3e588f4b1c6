/*
 * Shows genres in a grid list, using the genre view model both as the data source and as the
 * sorter. Clicking a genre opens it by name. Playing and song listing both take every song of the
 * genres now in the adapter, in list order.
 */
package unnamed

import androidx.fragment.app.viewModels

import com.pelvefen.music.R
import com.pelvefen.music.fragments.main.genres.GenreViewModel
import com.pelvefen.music.models.Genre
import com.pelvefen.music.models.Song
import com.pelvefen.music.preference.GridCountType

import java.util.ArrayList

class GenresFragment : HiltParcelableListFragment2<Genre>() {
    @get:JvmName("genreViewModel")
    private val viewModel by viewModels<GenreViewModel>()
    override val gridCountType: GridCountType
        get() = GridCountType.GENRES
    override val emptyState: EmptyState
        get() = EmptyState(R.drawable.o0, R.string.q4)
    override val menuRes: Int
        get() = R.menu.k
    /**
     * Built once on first access without locking, so it must first be touched from a single
     * thread.
     */
    override val adapter: GenreAdapter by lazy(LazyThreadSafetyMode.NONE) { ServiceFactory2(15, this).invoke() as GenreAdapter }
    override fun getViewModel(): GenreViewModel = viewModel
    fun getSorter(): SortPreferenceViewModel = viewModel

    override fun onItemClick(list: ArrayList<Genre>, index: Int, holder: ItemHolder2) {
        // The genre is opened by its name, not by its position in the list.
        requireMainNavigation().navigateToGenre(list[index].name)
    }

    /**
     * Songs are joined genre by genre in adapter order and are not deduplicated, so a song listed
     * under two genres appears twice.
     */
    override val songs: List<Song>
        get() = (adapter.items as List<Genre>).flatMap { it.songs }

    override fun playAll() {
        PlaybackQueueControls.playAll((adapter.items as List<Genre>).flatMap { it.songs })
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
