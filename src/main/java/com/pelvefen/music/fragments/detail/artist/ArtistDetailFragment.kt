package com.pelvefen.music.fragments.detail.artist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import unnamed.ArtistRequestHelper
import unnamed.ArtistDetailObserver
import unnamed.ConnectionListener
import unnamed.FunctionWrapper2
import unnamed.ItemHolder2
import unnamed.ListDetailBinding
import unnamed.MenuSelectionListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.pelvefen.music.R
import com.pelvefen.music.fragments.detail.DetailLoadingController
import com.pelvefen.music.fragments.detail.detailController
import com.pelvefen.music.fragments.detail.detailMenuItemClick
import com.pelvefen.music.fragments.detail.playDetailSong
import com.pelvefen.music.fragments.detail.setUpDetailList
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
import unnamed.AlbumsListener
import unnamed.MoreAlbums
import unnamed.FragmentExtensions
import com.pelvefen.music.models.DetailSection

/**
 * An artist's screen: the header with the artist's image, chips that jump to each release section
 * (albums, EPs, singles, appearances), and the sections; the destination artistDetailFragment, with
 * its "artistName" argument.
 */
class ArtistDetailFragment : HiltGenericFragment<Any>(), MenuSelectionListener, AlbumsListener {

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
        // The artist's songs and albums by release type under the play and shuffle buttons.
        adapter = setUpDetailList(detail, ArtistDetailAction(this, 2), ArtistDetailAction(this, 3))
        // Each load result (the artist's details) renders the header, the chips and the list.
        (hostViewModel.detailsFlow.value as ConnectionListener).observe(viewLifecycleOwner, FunctionWrapper2(ArtistDetailObserver(this, 4), 0))
        // The toolbar's pin item pins the artist to the home screen, or unpins it; its title follows the pin.
        val pin = detail.toolbar.menu.add(0, R.id.pin, 0, R.string.r3).setOnMenuItemClickListener { ArtistDetailAction(this, 0).invoke(); true }
        hostViewModel.detailsState.observe(viewLifecycleOwner) { pin.setTitle(if (it == true) R.string.a03 else R.string.r3) }
    }

    override fun onSelectionChanged(items: ArrayList<*>, startItem: Int, itemHolder: ItemHolder2) = playDetailSong(songs, items, startItem)

    /** A release section's see-all opens the artist's albums of that type. */
    override fun onMoreAlbums(section: DetailSection.MoreAlbums) =
        FragmentExtensions.homeNavigator(this).navigateToAlbums(MoreAlbums(section.type, argsHolder.value.artistName))

    override fun onSelectionMenuItemClick(item: MenuItem): Boolean = detailMenuItemClick(getController(), item, argsHolder.value.artistName)

    override fun getController(): MenuSelectionController = detailController(adapter)

    override fun onDestroyView() {
        super.onDestroyView()
        loadingController.view = null
    }

    /** Shows the artist's name and image in the header; the image of an artist without one is [song]'s cover (else the first listed song's). */
    fun loadHeader(artistName: String, song: Song?) {
        val root = view ?: return
        root.findViewById<android.widget.TextView>(R.id.title)?.text = artistName
        ArtistRequestHelper.loadArtistImage(Glide.with(this), artistName, requireContext(), song ?: songs.firstOrNull(), ArtistRequestHelper.ERROR_ID)
            .into(BitmapImageViewTarget(root.findViewById(R.id.image)))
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
