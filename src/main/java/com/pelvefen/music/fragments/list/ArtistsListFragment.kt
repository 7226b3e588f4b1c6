/*
 * Shows the artists of one open mode and opens an artist's screen on a click outside selection.
 * Once the view exists, it observes the shared view model's artist state for the mode. Each
 * successful result updates the list that the selection menu works on. Every state, loading and
 * error included, then goes to the base class to be shown.
 */
package com.pelvefen.music.fragments.list

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.pelvefen.music.activities.main.MainActivity
import com.pelvefen.music.models.Artist
import unnamed.DetailsAdapter
import unnamed.ItemHolder2
import unnamed.ArtistsListFragmentArgs
import unnamed.ArtistsListObserver
import unnamed.FunctionWrapper2
import unnamed.DispatchLambda
import unnamed.HiltArtistsListFragment
import unnamed.LambdaDispatcher
import unnamed.MenuSelectionController
import unnamed.Resource2
import unnamed.SuccessState

/**
 * The artists of one open mode (recent artists...), with multi-select; the destination
 * artistsListFragment, with its optional "openMode" argument.
 */
class ArtistsListFragment : HiltArtistsListFragment<Parcelable>() {

    /**
     * Parsed once, on first use, and then reused for the fragment's lifetime.
     */
    val args: ArtistsListFragmentArgs by lazy {
        ArtistsListFragmentArgs.fromBundle(LambdaDispatcher(4, this).invoke() as Bundle)
    }

    private val artistAdapter: DetailsAdapter by lazy { DispatchLambda(5, this).invoke() as DetailsAdapter }

    /**
     * Empty until the first successful result, so a selection made before loading sees no items.
     */
    private var artists: List<Parcelable> = emptyList()

    fun getHostActivity(): MenuSelectionController = selectionDelegate

    override fun getAdapter() = artistAdapter

    override fun getPlaylistItems(): List<Parcelable> = artists

    /** The artists of the open mode come in through handleResult. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null mode loads the recently played artists, and TopArtistsMode loads the top artists
        // section. Any other mode gets null from the view model, so nothing is observed and the
        // list stays empty.
        playlistViewModel.artists(args.openMode)?.observe(viewLifecycleOwner, FunctionWrapper2(ArtistsListObserver(this, 0), 0))
    }

    /**
     * Only a SuccessState replaces the kept artists; loading and error states leave the previous
     * list in place.
     */
    override fun handleResult(result: Resource2) {
        if (result is SuccessState) {
            @Suppress("UNCHECKED_CAST")
            artists = result.data as List<Parcelable>
        }
        super.handleResult(result)
    }

    /** A click outside selection: the artist at [startItem] opens. */
    override fun onSelectionChanged(items: ArrayList<*>, startItem: Int, itemHolder: ItemHolder2) {
        (requireActivity() as MainActivity).openArtist(items[startItem] as Artist)
    }

    companion object {
        const val stableFlags = 0
        const val DEFAULT_FLAG = 0
    }
}
