package com.pelvefen.music.fragments.detail.album

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.pelvefen.music.R
import com.pelvefen.music.activities.main.MainActivity
import com.pelvefen.music.fragments.detail.DetailLoadingController
import com.pelvefen.music.fragments.detail.detailMenuItemClick
import com.pelvefen.music.fragments.detail.endSelectionOnBack
import com.pelvefen.music.models.Album
import com.pelvefen.music.models.Song
import kotlin.reflect.KProperty
import unnamed.AlbumDetailAction
import unnamed.AlbumDetailBaseBinding
import unnamed.AlbumDetailBinding
import unnamed.AlbumDetailFragmentArgs
import unnamed.AlbumDetailObserver
import unnamed.AlbumDetailObserver2
import unnamed.ContextMenuMarker
import unnamed.ItemClickCallback
import unnamed.ItemHolder2
import unnamed.MenuSelectionListener
import unnamed.PlaybackQueueControls
import unnamed.ToolbarStubController
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvefen.music.models.DetailSection
import unnamed.AlbumViewModel2
import unnamed.ArtistDetailAdapter
import unnamed.ArtistRequestHelper
import unnamed.BindingBase2
import unnamed.FragmentExtensions
import unnamed.FragmentActionRunnable
import unnamed.FunctionWrapper2
import unnamed.ObservableValue
import unnamed.HiltLayoutFragment
import unnamed.MenuActionHandler
import unnamed.MenuSelectionController
import unnamed.RepositoryHolder
import unnamed.ToolbarNavIconTinter
import unnamed.AlbumsListener
import unnamed.MoreAlbums

/**
 * An album's screen: its cover over a blurred backdrop, title, year and length, and its songs;
 * the destination albumDetailFragment, with the "albumName" and "albumArtistName" arguments.
 */
class AlbumDetailFragment : HiltLayoutFragment(0), MenuSelectionListener, AlbumsListener {

    @JvmField var serviceHolder: RepositoryHolder? = null
    @JvmField var viewModelFactory: RepositoryHolder? = null
    @JvmField var menuActionHandler: MenuActionHandler? = null
    @JvmField var binding: BindingBase2? = null
    @JvmField internal var adapter: ArtistDetailAdapter? = null
    @JvmField var songs: List<Song> = emptyList()
    @JvmField var navIconTinter: ToolbarNavIconTinter? = null
    @JvmField var toolbarTinter: ToolbarNavIconTinter? = null
    @JvmField val horizontalInterpolator: Interpolator = AccelerateInterpolator()
    @JvmField val verticalInterpolator: Interpolator = DecelerateInterpolator()
    @JvmField var toolbarColorStart = 0
    @JvmField var toolbarColorEnd = 0
    @JvmField val loadingController = DetailLoadingController()
    @JvmField val viewModelLazy: Lazy<AlbumViewModel2> =
        viewModels { AlbumDetailAction(this, 2).invoke() as ViewModelProvider.Factory }

    val args by lazy { AlbumDetailFragmentArgs.fromBundle(requireArguments()) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModelFactory = serviceHolder
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val albumBinding = AlbumDetailBinding(view)
        binding = albumBinding
        loadingController.view = view.findViewById(R.id.progress_stub)
        navIconTinter = ToolbarNavIconTinter(albumBinding.toolbar)
        toolbarTinter = navIconTinter
        albumBinding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // The songs (with disc separators) and more albums, played by the play and shuffle buttons.
        val selection = MenuSelectionController(this, viewLifecycleOwner, this, R.menu.h,
            ToolbarStubController(albumBinding.contextualToolbar.stub, albumBinding.toolbar, 4))
        adapter = ArtistDetailAdapter(Glide.with(this), ItemClickCallback<Album> { items, position, _ ->
            AlbumDetailObserver2(this, 1).invoke(items[position]) }, AlbumDetailObserver2(this, 0),
            requireActivity() as ContextMenuMarker, selection, this, false, AlbumDetailAction(this, 0), AlbumDetailAction(this, 1), null)
        selection.adapter = adapter
        // Back while rows are selected ends the selection and keeps the screen.
        endSelectionOnBack(selection, FragmentActionRunnable(this, 0))
        albumBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        albumBinding.recyclerView.adapter = adapter
        // The album's details (its songs and more albums) fill the header and the list.
        (viewModelLazy.value.artworkData.value as ObservableValue<*>).observe(viewLifecycleOwner, FunctionWrapper2(AlbumDetailObserver(this, 2), 2))
        // The toolbar's pin item pins the album to the home screen, or unpins it, as the item menu's pin does.
        albumBinding.toolbar.menu.add(0, R.id.pin, 0, R.string.r3).setOnMenuItemClickListener {
            val main = requireActivity() as MainActivity
            menuActionHandler!!.onItemSelected(Album(ArrayList(songs)), R.id.pin, main, main.navigation(), main, main); true }
        // albumState is whether the album is pinned (PinnedItemSource): observer kind 3 fills the pin item.
        viewModelLazy.value.albumState.observe(viewLifecycleOwner) { AlbumDetailObserver(this, 3).invoke(it) }
        // A request is acted on once: cleared, so that this view rebuilt by back doesn't open that album again.
        viewModelLazy.value.albumRequests.observe(viewLifecycleOwner) { (it as Album?)?.let { album ->
            viewModelLazy.value.albumRequests.setValue(null)
            FragmentExtensions.homeNavigator(this).navigateToAlbum(album) } }
    }

    /** A song row tapped through the selection layer plays the album from that song. */
    override fun onSelectionChanged(items: ArrayList<*>, startItem: Int, itemHolder: ItemHolder2) {
        val song = (items[startItem] as? DetailSection.SongSection)?.song ?: return
        PlaybackQueueControls.playSongs(songs, songs.indexOf(song), true)
    }

    /** A "more albums" section's see-all opens that list of the album artist's albums. */
    override fun onMoreAlbums(section: DetailSection.MoreAlbums) =
        FragmentExtensions.homeNavigator(this).navigateToAlbums(MoreAlbums(section.type, args.albumArtistName))

    override fun onSelectionMenuItemClick(item: MenuItem): Boolean = detailMenuItemClick(getController(), item, args.albumName)

    /** The selection of the screen's rows, which a back press ends (FragmentActionRunnable). */
    fun getController(): MenuSelectionController = adapter!!.selectionPredicate as MenuSelectionController

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        navIconTinter = null
        toolbarTinter = null
        loadingController.view = null
    }

    /** The cover could not be drawn as a backdrop: the song's cover is shown plainly behind the title. */
    fun applyFallbackCover(song: Song) {
        val albumBinding = binding as AlbumDetailBaseBinding? ?: return
        ArtistRequestHelper.loadSongImage(Glide.with(this), song, null).into(albumBinding.background)
    }

    companion object {
        @JvmField val properties: Array<KProperty<*>> = emptyArray()
    }
}
