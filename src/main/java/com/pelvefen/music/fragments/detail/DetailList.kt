package com.pelvefen.music.fragments.detail

import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.pelvefen.music.R
import com.pelvefen.music.activities.main.MainActivity
import com.pelvefen.music.models.Album
import com.pelvefen.music.models.DetailSection
import com.pelvefen.music.models.Song
import unnamed.Action
import unnamed.ArtistDetailAdapter
import unnamed.BackCallback
import unnamed.ContextMenuMarker
import unnamed.FragmentActionRunnable
import unnamed.FragmentExtensions
import unnamed.ItemClickCallback
import unnamed.ListDetailBinding
import unnamed.MenuSelectionController
import unnamed.MenuSelectionListener
import unnamed.PlaybackQueueControls
import unnamed.ToolbarStubController

/**
 * The list of the artist and genre screens: songs and albums under the header's [play] and
 * [shuffle] actions, rows selected through the contextual toolbar, an album opening its screen.
 */
internal fun <F> F.setUpDetailList(detail: ListDetailBinding, play: Action, shuffle: Action): ArtistDetailAdapter
        where F : Fragment, F : MenuSelectionListener {
    detail.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    val selection = MenuSelectionController(this, viewLifecycleOwner, this, R.menu.h,
        ToolbarStubController(detail.contextualToolbar.stub, detail.toolbar, 4))
    val adapter = ArtistDetailAdapter(Glide.with(this), ItemClickCallback<Album> { items, position, _ ->
        FragmentExtensions.homeNavigator(this).navigateToAlbum(items[position]) }, null,
        requireActivity() as ContextMenuMarker, selection, this, false, play, shuffle, null)
    selection.adapter = adapter
    endSelectionOnBack(selection, FragmentActionRunnable(this, 1))
    detail.list.layoutManager = LinearLayoutManager(requireContext())
    detail.list.adapter = adapter
    return adapter
}

/** Back while [selection]'s rows are selected runs [back], which ends the selection and keeps the screen. */
internal fun Fragment.endSelectionOnBack(selection: MenuSelectionController, back: BackCallback) {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, back)
    selection.selectionFlow.observe(viewLifecycleOwner) { back.isEnabled = it as Boolean }
}

/** A song row tapped through the selection layer plays the screen's [songs] from that song. */
internal fun playDetailSong(songs: List<Song>, items: ArrayList<*>, startItem: Int) {
    val song = (items[startItem] as? DetailSection.SongSection)?.song ?: return
    PlaybackQueueControls.playSongs(songs, songs.indexOf(song), true)
}

/** The selected songs go to the activity's menu action; save_as_file names their file [name], the screen's item. */
internal fun Fragment.detailMenuItemClick(controller: MenuSelectionController, item: MenuItem, name: String): Boolean =
    (requireActivity() as MainActivity).handleMenuItem(
        item.itemId, (controller.viewModel.selectedItems.value as Set<*>).mapNotNull { (it as? DetailSection.SongSection)?.song }, name)

/** The selection of a screen's rows, which a back press ends (FragmentActionRunnable). */
internal fun detailController(adapter: ArtistDetailAdapter?): MenuSelectionController =
    adapter!!.selectionPredicate as MenuSelectionController
