package com.pelvefen.music.fragments.detail.artist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.pelvefen.music.activities.main.MainActivity
import com.pelvefen.music.models.Album
import com.pelvefen.music.models.DetailSection
import unnamed.ArtistDetailObserver
import unnamed.ConnectionListener
import unnamed.ContextMenuMarker
import unnamed.FragmentExtensions
import unnamed.FunctionWrapper2
import unnamed.ItemClickCallback
import unnamed.ItemHolder2
import unnamed.ListDetailBinding
import unnamed.MenuSelectionListener
import unnamed.PlaybackQueueControls
import unnamed.ToolbarStubController
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.pelvefen.music.R
import com.pelvefen.music.fragments.detail.DetailLoadingController
import com.pelvefen.music.models.Song
import unnamed.MenuSelectionController
import unnamed.ArgumentsProvider
import unnamed.ArtistDetailAction
import unnamed.ArtistDetailAdapter
import unnamed.ArtistDetailFragmentArgs
import unnamed.ArtistDetailsHostViewModel
import unnamed.HiltGenericFragment
import unnamed.HostActivity
import unnamed.MediaRepository
import com.pelvefen.music.fragments.detail.DetailPlayButton
import unnamed.ServiceHolder
import unnamed.Task

/**
 * An artist's screen: the header with the artist's image, chips that jump to each release section
 * (albums, EPs, singles, appearances), and the sections; the destination artistDetailFragment, with
 * its "artistName" argument.
 */
class ArtistDetailFragment : HiltGenericFragment<Any>(), MenuSelectionListener {

    @JvmField var serviceHolder: ServiceHolder? = null
    @JvmField var viewModelFactory: ServiceHolder? = null
    @JvmField var mediaRepository: MediaRepository? = null
    @JvmField internal var adapter: ArtistDetailAdapter? = null
    @JvmField var songs: List<Song> = emptyList()
    @JvmField val loadingController = DetailLoadingController()
    @JvmField val helper = DetailPlayButton()
    @JvmField val argsHolder: Lazy<ArtistDetailFragmentArgs> = lazy {
        ArtistDetailFragmentArgs.fromBundle(ArgumentsProvider(this, 0).invoke() as Bundle)
    }

    val hostViewModel: ArtistDetailsHostViewModel by viewModels {
        ArtistDetailAction(this, 1).invoke() as ViewModelProvider.Factory
    }


    /** The activity, which shows this screen's messages in a snackbar. */
    fun getMessenger(): HostActivity = requireActivity() as HostActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModelFactory = serviceHolder
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.detail_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingController.view = view.findViewById(R.id.progress_stub)
        val detail = ListDetailBinding(view)
        binding = detail
        detail.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // The artist's songs and albums by release type under the play and shuffle buttons.
        val selection = MenuSelectionController(this, viewLifecycleOwner, this, R.menu.h,
            ToolbarStubController(detail.contextualToolbar.stub, detail.toolbar, 4))
        adapter = ArtistDetailAdapter(Glide.with(this), ItemClickCallback<Album> { items, position, _ ->
            FragmentExtensions.homeNavigator(this).navigateToAlbum(items[position]) }, null,
            requireActivity() as ContextMenuMarker, selection, this, false, ArtistDetailAction(this, 2), ArtistDetailAction(this, 3), null)
        selection.adapter = adapter
        detail.list.layoutManager = LinearLayoutManager(requireContext())
        detail.list.adapter = adapter
        // Each load result (the artist's details) renders the header, the chips and the list.
        (hostViewModel.detailsFlow.value as ConnectionListener).observe(viewLifecycleOwner, FunctionWrapper2(ArtistDetailObserver(this, 4), 0))
        ArtistDetailAction(this, 0).invoke()
    }

    /** A song row tapped through the selection layer plays the artist's songs from that song. */
    override fun onSelectionChanged(items: ArrayList<*>, startItem: Int, itemHolder: ItemHolder2) {
        val song = (items[startItem] as? DetailSection.SongSection)?.song ?: return
        PlaybackQueueControls.playSongs(songs, songs.indexOf(song), true)
    }

    override fun onSelectionMenuItemClick(item: MenuItem): Boolean = (requireActivity() as MainActivity).handleMenuItem(
        item.itemId, (getController().viewModel.selectedItems.value as Set<*>).mapNotNull { (it as? DetailSection.SongSection)?.song })

    /** The selection of the screen's rows, which a back press ends (FragmentActionRunnable). */
    override fun getController(): MenuSelectionController = adapter!!.selectionPredicate as MenuSelectionController

    override fun onDestroyView() {
        super.onDestroyView()
        loadingController.view = null
    }

    /** Shows the artist's name in the header. */
    fun loadHeader(artistName: String, song: Song?) {
        view?.findViewById<android.widget.TextView>(R.id.title)?.text = artistName
    }

    companion object {
        const val SECTION_INDEX = 0
        const val REQUEST_CODE = 0

        /** One chip of the section row: its text, and the action its click runs. */
        @JvmStatic
        fun addChip(inflater: LayoutInflater, group: ChipGroup, text: String, onClick: Task) {
            val chip = Chip(inflater.context)
            chip.text = text
            chip.setOnClickListener { onClick.invoke() }
            group.addView(chip)
        }
    }
}
