package com.pelvefen.music.fragments.list

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.pelvefen.music.activities.main.MainActivity
import com.pelvefen.music.models.Album
import unnamed.AlbumListAdapter
import unnamed.AlbumsFragmentAction
import unnamed.FunctionWrapper2
import unnamed.ItemHolder2
import unnamed.AlbumsListFragmentArgs
import unnamed.DispatchLambda
import unnamed.HiltListFragment
import unnamed.LambdaDispatcher
import unnamed.MenuSelectionController
import unnamed.ParcelableListener
import unnamed.Resource2
import unnamed.SuccessState

/**
 * The albums of one open mode (an artist's or a genre's "more albums", recent albums...), in a grid
 * with multi-select; the destination albumsListFragment, with its "openMode" argument.
 */
class AlbumsListFragment : HiltListFragment<Parcelable>(), ParcelableListener {

    val args: AlbumsListFragmentArgs by lazy {
        AlbumsListFragmentArgs.fromBundle(LambdaDispatcher(2, this).invoke() as Bundle)
    }

    private val albumAdapter: AlbumListAdapter by lazy { DispatchLambda(1, this).invoke() as AlbumListAdapter }

    private var albums: List<Parcelable> = emptyList()

    /** The selection the adapter reports its long clicks and checks to. */
    fun getHostActivity(): MenuSelectionController = selectionDelegate

    override fun getAdapter() = albumAdapter

    override fun getPlaylistItems(): List<Parcelable> = albums

    /** The albums of the open mode come in through handleResult. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        playlistViewModel.albums(args.openMode)?.observe(viewLifecycleOwner, FunctionWrapper2(AlbumsFragmentAction(this, 0), 0))
    }

    /** Keeps the loaded albums for the selection menu, then shows the state. */
    override fun handleResult(result: Resource2) {
        if (result is SuccessState) {
            @Suppress("UNCHECKED_CAST")
            albums = result.data as List<Parcelable>
        }
        super.handleResult(result)
    }

    /** An album was clicked: its detail screen opens. */
    override fun onParcelableReceived(obj: Parcelable) {
        (requireActivity() as MainActivity).openAlbum(obj as Album)
    }

    /** A click outside selection: the album at [startItem] opens. */
    override fun onSelectionChanged(items: ArrayList<*>, startItem: Int, itemHolder: ItemHolder2) {
        (requireActivity() as MainActivity).openAlbum(items[startItem] as Album)
    }

    companion object {
        const val stableFlags = 0
        const val ALBUMS_FLAG = 0
    }
}
