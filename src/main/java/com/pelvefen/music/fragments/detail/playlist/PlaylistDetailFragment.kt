package com.pelvefen.music.fragments.detail.playlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import com.bumptech.glide.RequestBuilder
import com.pelvefen.music.fragments.detail.DetailFavoriteButton
import com.pelvefen.music.fragments.detail.endSelectionOnBack
import unnamed.MenuSelectionController
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.pelvefen.music.R
import com.pelvefen.music.activities.main.MainActivity
import com.pelvefen.music.models.Song
import unnamed.ContextMenuMarker
import unnamed.EdgeScroller
import unnamed.ItemHolder2
import unnamed.ListDetailBinding
import unnamed.MenuSelectionListener
import unnamed.PlaybackQueueControls
import unnamed.QueueSwipeCallback
import unnamed.ToolbarStubController
import unnamed.ConnectionListener
import unnamed.FactoryHolder
import unnamed.FragmentActionRunnable
import unnamed.FunctionWrapper2
import unnamed.HiltPlaylistDetailFragment
import unnamed.HostActivity
import unnamed.LoadRequest
import unnamed.PlaylistController
import unnamed.PlaylistDetailAdapter
import unnamed.PlaylistDetailCallbacks
import unnamed.PlaylistDetailFragmentArgs
import unnamed.PlaylistDetailLambda
import unnamed.PlaylistDetailOwnerLambda
import unnamed.PlaylistDetailViewModel
import unnamed.BaseDetailBinding
import unnamed.PlaylistRepository

/**
 * A playlist's screen: a collage of its songs' covers, its name and length, its songs in their
 * order (dragged to reorder where the playlist allows it) and its favourite button; the
 * destination playlistDetailFragment, with the "playlistId" and "isFavorite" arguments.
 */
class PlaylistDetailFragment : HiltPlaylistDetailFragment<Any>(), MenuSelectionListener {

    @JvmField var playlistDetailFactory: FactoryHolder? = null
    @JvmField var viewModelFactory: FactoryHolder? = null
    @JvmField var playlistController: PlaylistController? = null
    @JvmField var playlistRepository: PlaylistRepository? = null
    @JvmField var adapter: PlaylistDetailAdapter? = null
    @JvmField var dragEnabled = false
    @JvmField val controller = DetailFavoriteButton()
    @JvmField val argsLazy: NavArgsLazy<PlaylistDetailFragmentArgs> = NavArgsLazy(PlaylistDetailFragmentArgs::class) {
        PlaylistDetailOwnerLambda(this, 3).invoke() as Bundle
    }
    @JvmField val viewModelArgs = argsLazy

    val viewModel: PlaylistDetailViewModel by viewModels {
        PlaylistDetailLambda(this, 3).invoke() as ViewModelProvider.Factory
    }

    /** The collage being loaded into the header, cleared with the view. */
    private var artworkRequest: RequestBuilder<*>? = null


    /** Songs can be dragged only in a playlist whose order is its own. */
    fun isDragAllowed(): Boolean = dragEnabled

    fun setArtworkRequest(request: RequestBuilder<*>) {
        artworkRequest = request
    }

    /** The activity, which shows this screen's messages in a snackbar. */
    fun getMessenger(): HostActivity = requireActivity() as HostActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModelFactory = playlistDetailFactory
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.detail_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val detail = ListDetailBinding(view)
        binding = detail
        detail.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // The songs under the play and shuffle buttons; rows are dragged to reorder and swiped to remove.
        val selection = MenuSelectionController(this, viewLifecycleOwner, this, R.menu.h,
            ToolbarStubController(detail.contextualToolbar.stub, detail.toolbar, 4))
        val swipeCallback = QueueSwipeCallback(requireContext(), true, this, null)
        val touchHelper = EdgeScroller(swipeCallback)
        adapter = PlaylistDetailAdapter(touchHelper, Glide.with(this), this, requireActivity() as ContextMenuMarker, selection,
            PlaylistDetailLambda(this, 1), PlaylistDetailLambda(this, 2), PlaylistDetailCallbacks(this, 1))
        // The moved and swiped rows go to the adapter, which saves the playlist.
        swipeCallback.adapter = adapter
        selection.adapter = adapter
        // Back while rows are selected ends the selection and keeps the screen.
        endSelectionOnBack(selection, FragmentActionRunnable(this, 1))
        detail.list.layoutManager = LinearLayoutManager(requireContext())
        detail.list.adapter = adapter
        touchHelper.attach(detail.list)
        // The header's favourite button pins the playlist to the home screen, or unpins it.
        controller.onToggle = { PlaylistDetailLambda(this, 0).invoke() }
        // Each load result (the playlist with its songs) renders the header and the list.
        (viewModel.detailRepository.tempFirst as ConnectionListener)
            .observe(viewLifecycleOwner, FunctionWrapper2(PlaylistDetailCallbacks(this, 6), 0))
        viewModel.detailRepository.load(LoadRequest(viewModel.playlistId, viewModel.isFavorite))
        // Whether the playlist is pinned fills the header's favourite button.
        viewModel.playlistState.observe(viewLifecycleOwner, FunctionWrapper2(PlaylistDetailCallbacks(this, 2), 0))
        // A favourite toggled anywhere (the activity's forceRescan) reloads the favourites playlist's screen.
        getMessenger().musicServiceViewModel().forceRescan.observe(viewLifecycleOwner, FunctionWrapper2(PlaylistDetailCallbacks(this, 5), 0))
    }

    /** A song row tapped through the selection layer plays the playlist from that song. */
    override fun onSelectionChanged(items: ArrayList<*>, startItem: Int, itemHolder: ItemHolder2) {
        PlaybackQueueControls.playSongs(items.filterIsInstance<Song>(), startItem, true)
    }

    override fun onSelectionMenuItemClick(item: MenuItem): Boolean = (requireActivity() as MainActivity).handleMenuItem(
        item.itemId, (getController().viewModel.selectedItems.value as Set<*>).filterIsInstance<Song>(), (binding as BaseDetailBinding).title)

    /** The selection of the screen's rows, which a back press ends (FragmentActionRunnable). */
    override fun getController(): MenuSelectionController = adapter!!.selectionPredicate as MenuSelectionController

    override fun onDestroyView() {
        super.onDestroyView()
        artworkRequest = null
    }

    companion object {
        const val REQUEST_CODE = 0
        const val DEFAULT_PLAYLIST_ID = 0
    }
}
