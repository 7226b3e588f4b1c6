package com.pelvefen.music.fragments.detail.genre

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.RequestBuilder
import com.pelvefen.music.R
import com.pelvefen.music.fragments.detail.DetailLoadingController
import com.pelvefen.music.fragments.detail.detailController
import com.pelvefen.music.fragments.detail.detailMenuItemClick
import com.pelvefen.music.fragments.detail.playDetailSong
import com.pelvefen.music.fragments.detail.setUpDetailList
import com.pelvefen.music.fragments.detail.DetailPlayButton
import com.pelvefen.music.models.Song
import unnamed.MenuSelectionController
import unnamed.ArtistDetailAdapter
import unnamed.BaseDetailBinding
import unnamed.ConnectionListener
import unnamed.FunctionWrapper2
import unnamed.GenreDetailCallback
import unnamed.ListDetailBinding
import unnamed.MenuSelectionListener
import unnamed.ItemHolder2
import unnamed.GenreDetailAction
import unnamed.GenreDetailArgumentsProvider
import unnamed.GenreDetailFragmentArgs
import unnamed.GenreDetailFragmentBase
import unnamed.HostActivity
import unnamed.GenreDetailViewModel
import unnamed.ManagerHolder
import unnamed.MediaRepository
import unnamed.AlbumsListener
import unnamed.MoreAlbums
import unnamed.FragmentExtensions
import com.pelvefen.music.models.DetailSection

/**
 * A genre's screen: a collage of its songs' covers, its name, and its songs and albums; the
 * destination genreDetailFragment, with its "genreName" argument.
 */
class GenreDetailFragment : GenreDetailFragmentBase<Any>(), MenuSelectionListener, AlbumsListener {

    @JvmField var managerHolder: ManagerHolder? = null
    @JvmField var viewModelFactory: ManagerHolder? = null
    @JvmField var mediaRepository: MediaRepository? = null
    @JvmField var detailBinding: BaseDetailBinding? = null
    @JvmField internal var adapter: ArtistDetailAdapter? = null
    @JvmField var songs: List<Song> = emptyList()
    @JvmField val controller = DetailPlayButton()
    @JvmField val progressIndicator = DetailLoadingController()
    @JvmField val argsLazy: Lazy<GenreDetailFragmentArgs> = lazy {
        GenreDetailFragmentArgs.fromBundle(GenreDetailArgumentsProvider(this, 0).invoke() as Bundle)
    }
    @JvmField val navArgs = argsLazy
    @JvmField val viewModelLazy: Lazy<GenreDetailViewModel> =
        viewModels { GenreDetailAction(this, 0).invoke() as ViewModelProvider.Factory }

    /** The collage being loaded into the header, cleared with the view. */
    private var artworkRequest: RequestBuilder<*>? = null

    /** The activity, which shows this screen's messages in a snackbar. */
    fun getMessenger(): HostActivity = requireActivity() as HostActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModelFactory = managerHolder
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.detail_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressIndicator.view = view.findViewById(R.id.progress_stub)
        val detail = ListDetailBinding(view)
        detailBinding = detail
        binding = detail
        // The genre's albums and songs under the play and shuffle buttons.
        adapter = setUpDetailList(detail, GenreDetailAction(this, 2), GenreDetailAction(this, 3))
        // Each load result (the genre's details) renders the header and the list.
        (viewModelLazy.value.sortOrder.value as ConnectionListener).observe(viewLifecycleOwner, FunctionWrapper2(GenreDetailCallback(this, 3), 0))
        // The toolbar's pin item pins the genre to the home screen, or unpins it; its title follows the pin.
        val pin = detail.toolbar.menu.add(0, R.id.pin, 0, R.string.r3).setOnMenuItemClickListener { GenreDetailAction(this, 1).invoke(); true }
        viewModelLazy.value.state.observe(viewLifecycleOwner) { pin.setTitle(if (it == true) R.string.a03 else R.string.r3) }
    }

    override fun onSelectionChanged(items: ArrayList<*>, startItem: Int, itemHolder: ItemHolder2) = playDetailSong(songs, items, startItem)

    /** The albums section's see-all opens the genre's albums. */
    override fun onMoreAlbums(section: DetailSection.MoreAlbums) =
        FragmentExtensions.homeNavigator(this).navigateToAlbums(MoreAlbums(section.type, argsLazy.value.genreName))

    override fun onSelectionMenuItemClick(item: MenuItem): Boolean = detailMenuItemClick(getController(), item, argsLazy.value.genreName)

    override fun getController(): MenuSelectionController = detailController(adapter)

    override fun onDestroyView() {
        super.onDestroyView()
        artworkRequest = null
        detailBinding = null
        progressIndicator.view = null
    }

    fun startLoad(request: RequestBuilder<*>) {
        artworkRequest = request
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
