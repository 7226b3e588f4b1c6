/*
 * Fills the shared grid base with the artist specifics: a view model, an adapter, a grid count
 * type, empty-state art and a menu. A tap navigates by the artist's actual name. Play-all queues
 * the selected artists' songs.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelLazy
import com.pelvefen.music.App
import com.pelvefen.music.R
import com.pelvefen.music.fragments.main.artists.ArtistViewModel
import com.pelvefen.music.models.Artist
import com.pelvefen.music.models.Song
import com.pelvefen.music.preference.GridCountType

/** The artists tab (SingletonProvider kind 17): a grid of artists; a tap opens the artist. */
class ArtistsFragment : BaseGridFragment<Artist>() {

    /**
     * Scoped to this fragment's ViewModelStore and built through the wrapped factory below. It is
     * created on the first getViewModel call.
     */
    private val viewModelLazy = ViewModelLazy(
        ArtistViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras }
    )
    private val adapterLazy = lazy(ServiceFactory2(2, this))
    override val gridCountType: GridCountType = GridCountType.ARTISTS

    override val adapter: ArtistListAdapter get() = adapterLazy.value as ArtistListAdapter
    override val emptyState: EmptyState get() = EmptyState(R.drawable.m9, R.string.no_artists)
    override val menuRes: Int get() = R.menu.k

    /** The songs of every artist, artist by artist in list order. */
    override val songs: List<Song>
        get() = (adapter.items as Iterable<Artist>).flatMap { it.songs }

    override fun getViewModel(): SortPreferenceViewModel = viewModelLazy.value

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DimensionUtils.wrapViewModelFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reads the grid count preferences from the app component on attach, which comes before
        // the fragment's view is created.
        gridCountManager = App.instance.component.gridCountPreferences.get() as GridCountPreferences
    }

    override fun onItemClick(items: ArrayList<Artist>?, position: Int, holder: ItemHolder2?) {
        // items must be non-null here or the !! throws. position indexes straight into it, so the
        // artist shown at that position is the one opened.
        requireMainNavigation().navigateToArtistChecked(items!![position].actualName)
    }

    /** Plays the selected artists' songs, artist by artist. */
    override fun playAll() {
        PlaybackQueueControls.playAll((adapter.selection.toList() as Iterable<Artist>).flatMap { it.songs })
    }
}
