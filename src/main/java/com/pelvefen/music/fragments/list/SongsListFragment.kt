package com.pelvefen.music.fragments.list

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.pelvefen.music.database.Database
import com.pelvefen.music.models.Song
import unnamed.FavoritesMode
import unnamed.HiltFragment3
import unnamed.FunctionWrapper2
import unnamed.ItemHolder2
import unnamed.PlaybackQueueControls
import unnamed.MenuSelectionController
import unnamed.NavigationLambda
import unnamed.Resource2
import unnamed.SettingsListLambda
import unnamed.SongsListCallback
import unnamed.SongsListFragmentArgs
import unnamed.SongsPresenter
import unnamed.SuccessState

/**
 * The songs of one open mode (recently added, most played, a folder...), with play, shuffle and
 * multi-select; the destination songsListFragment, with its "openMode" argument.
 */
class SongsListFragment : HiltFragment3<Parcelable>() {

    val args: SongsListFragmentArgs by lazy {
        SongsListFragmentArgs.fromBundle(NavigationLambda(21, this).invoke() as Bundle)
    }

    private val songsAdapter: SongsPresenter by lazy { SettingsListLambda(4, this).invoke() as SongsPresenter }

    private var songs: List<Parcelable> = emptyList()

    fun getSelectionController(): MenuSelectionController = selectionDelegate

    override fun getAdapter() = songsAdapter

    override fun getPlaylistItems(): List<Parcelable> = songs

    override fun getItems(): List<Parcelable> = songs

    /** The songs of the open mode come in through handleResource. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        playlistViewModel.songs(args.openMode)?.observe(viewLifecycleOwner, FunctionWrapper2(SongsListCallback(this, 0), 0))
        // The favourites list is a playlist: the toolbar shows its name, after which the
        // toolbar's save_as_file names the file it writes.
        if (args.openMode == FavoritesMode) SongsListCallback(this, 3).invoke(Database.getInstance(requireContext()).playlistRepository().favoritesPlaylist.name)
    }

    fun handleResource(result: Resource2) {
        if (result is SuccessState) {
            @Suppress("UNCHECKED_CAST")
            songs = result.data as List<Parcelable>
        }
        handleResult(result)
    }

    /** A click outside selection: the list plays from the song at [startItem]. */
    override fun onSelectionChanged(items: ArrayList<*>, startItem: Int, itemHolder: ItemHolder2) {
        @Suppress("UNCHECKED_CAST")
        PlaybackQueueControls.playSongs(items as List<Song>, startItem)
    }

    companion object {
        const val loaderId = 0
        const val DEFAULT_VALUE = 0
    }
}
