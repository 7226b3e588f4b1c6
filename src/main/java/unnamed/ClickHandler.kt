/*
 * Routes clicks from many screens through one listener: the integer tag picks a branch, which
 * casts owner and item to the types that branch expects and forwards the click to them. Nothing
 * checks that a tag was paired with the right owner and item, so a wrong pairing fails with a
 * ClassCastException only when the view is clicked. Row branches read the holder's adapter
 * position and do nothing when it is NO_POSITION, as happens while a row is being removed or
 * rebound. Any tag without its own branch falls through to the search-suggestion handler. As an
 * Action3, perform opens the playlist whose id is held in owner.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pelvefen.music.R
import com.pelvefen.music.activities.main.MainActivityViewModel
import com.pelvefen.music.dialogs.blacklist.BlacklistDialog
import com.pelvefen.music.dialogs.blacklist.BlacklistViewModel
import com.pelvefen.music.dialogs.bottomsheet.donate.DonateDialog
import com.pelvefen.music.dialogs.bottomsheet.menu.MediaItemMenuDialog
import com.pelvefen.music.dialogs.replaygain.PreampDialog
import com.pelvefen.music.fragments.about.licenses.LicensesFragment
import com.pelvefen.music.fragments.search.SearchFragment
import com.pelvefen.music.models.Artist
import com.pelvefen.music.models.DetailSection
import com.pelvefen.music.models.NowPlayingTheme
import com.pelvefen.music.models.Song
import com.pelvefen.music.models.SuggestionQueryRow

/**
 * Shared click listener; [tag] selects which action runs on [owner] and [item].
 */
class ClickHandler(val owner: Any?, val tag: Int, val item: Any?) : View.OnClickListener, Action3 {
    /**
     * Casts to function types and to List<Song> are unchecked because generics are erased, so a
     * callback of the wrong shape fails when it is invoked, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (tag) {
            0 -> (owner as ItemClickHandler).onItemClick(item as PlaylistRow)
            1 -> (owner as ArtistViewBinder).listener.invoke(item as Artist)
            2 -> {
                val fragment = owner as AutoEqPickerFragment
                val filter = item as Filter2
                fragment.viewModel.selectFilter(filter)
            }

            // The callback is disabled before back is dispatched, so if it is registered with this
            // dispatcher the press goes to the next enabled handler instead of returning to it; a
            // null owner skips only this step.
            3 -> {
                val callback = owner as BackCallback?
                val activity = item as Activity?
                callback?.isEnabled = false
                (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            }

            // The position guard drops clicks on rows in transit, and any exception while reaching
            // the dialog, the row or the view model is swallowed, so a stale click simply does
            // nothing.
            4 -> {
                val holder = owner as BlacklistViewHolder
                val adapter = item as MixedItemAdapter
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    try {
                        val pickerDialog = adapter.owner as BlacklistDialog
                        val folder = (adapter.items[position] as BlacklistRow).blacklist
                        val viewModel = pickerDialog.viewModel.value as BlacklistViewModel
                        // The row's folder is passed as a one-element list.
                        viewModel.removeQueue.loadAlbums(listOf(folder))
                    } catch (ignored: Exception) {
                    }
                }
            }

            // The tapped position indexes the adapter's values, not its items, and the chosen
            // value goes to the adapter's own click handler.
            5 -> {
                val adapter = owner as ValueSwatchAdapter
                val holder = item as RecyclerView.ViewHolder
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    adapter.clickHandler.invoke(adapter.values[position])
                }
            }

            6 -> {
                val adapter = owner as HomeListAdapter
                val device = item as CastDeviceInfo
                (adapter.callback as (CastDeviceInfo) -> Unit).invoke(device)
            }

            7 -> (owner as SelectableItemAdapter).listener.invoke(item as CoverCandidate)
            // The name is trimmed first, so a field holding only spaces counts as empty, shows the
            // toast and queues nothing; a null song list becomes an empty one in the request.
            8 -> {
                val dialog = owner as SongListDialog
                val songs = item as ArrayList<*>?
                val name = dialog.binding.text.text?.toString()?.trim() ?: ""

                if (name.isEmpty()) {
                    Toast.makeText(dialog.context, dialog.getString(R.string.rt), Toast.LENGTH_SHORT)
                        .show()
                } else {
                    val sourceHolder = dialog.viewModel.actions
                    val request = SongListParameter(name, songs ?: ArrayList<Any?>())
                    // Loading is set before queuing so observers see it before any result.
                    sourceHolder.execute(request)
                }
            }

            9 -> {
                val dialog = owner as PlaylistConfirmDialog
                // A null list is passed to execute unchanged.
                val songs = item as ArrayList<*>?
                val sourceHolder = (dialog.viewModel.value as DatabaseViewModel2).sourceHolder
                sourceHolder.execute(songs)
            }

            10 -> (owner as AlbumsListener).onMoreAlbums(item as DetailSection.MoreAlbums)
            // Only the tier's sku reaches the view model, wrapped in a RequestLock set as the
            // errors value.
            11 -> {
                val dialog = owner as DonateDialog
                val tier = item as DonateTier
                val viewModel = dialog.viewModel.value as DonateViewModel
                viewModel.errors.value = RequestLock(tier.sku)
            }

            12 -> {
                val navigation = owner as NavigationDrawerController
                val row = item as RowSpec
                // The drawer is toggled before the row id is reported.
                navigation.toggleDrawer(true)
                navigation.mainActivity.navigation().onDrawerItemSelected(row.id)
            }

            13 -> (owner as SettingsFilter)
                .accept((item as SpeedDialView2).speedDialActionItem)

            // The adapter position is the start index handed to playSongs, and true is passed as
            // its third argument; a null item list makes the click do nothing.
            14 -> {
                val adapter = owner as SectionAdapter
                val holder = item as SongAlbumBinder
                (adapter.items as List<Song>?)?.let { songs ->
                    PlaybackQueueControls.playSongs(songs, holder.adapterPosition, true)
                }
            }

            // The adapter's owner is called as a one-argument function with the tapped row.
            15 -> {
                val holder = owner as HomeItemHolder
                val adapter = item as MixedItemAdapter
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    (adapter.owner as (Any?) -> Unit).invoke(adapter.items[position])
                }
            }

            // Same as the previous branch, but the function comes from the adapter's callback.
            16 -> {
                val holder = owner as ItemHolder2
                val adapter = item as HomeListAdapter
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    (adapter.callback as (Any?) -> Unit).invoke(adapter.items[position])
                }
            }

            // Opens the license's website with whichever app handles ACTION_VIEW for that URI.
            17 -> (owner as LicensesFragment)
                .startActivity(Intent(Intent.ACTION_VIEW, Uri.parse((item as LicenseInfo).website)))

            // The chosen route is stored in the injected selection before it is shown; view1
            // becomes INVISIBLE, so it keeps its layout space while view2 takes its place.
            18 -> {
                val fragment = owner as CastDevicePickerDialog
                val route = item as MediaRoute
                fragment.injected.selection.mediaRoute = route
                route.setVisible(true)
                fragment.view1.visibility = View.INVISIBLE
                fragment.view2.visibility = View.VISIBLE
            }

            // The row position comes from the snapshot taken when the row was bound, not from the
            // holder, and the menu is dismissed only after the view model has handled it.
            19 -> {
                val holder = owner as DialogBindingHolder2
                val snapshot = item as ItemSnapshot
                val dialog = holder.host as MediaItemMenuDialog
                val position = snapshot.position
                val viewModel = dialog.viewModel.value as MainActivityViewModel
                viewModel.handle(dialog.data, position)
                dialog.dismissMenu()
            }

            // The older sheet design's candidate row (see README "The pending list"):
            // 20 -> (owner as AnimationConfig)
            //     .listener(item as CandidateRow)

            21 -> (owner as ThemePreviewAdapter)
                .listener.invoke(item as NowPlayingTheme)

            // The action runs before the presenter is dismissed.
            22 -> {
                val action = owner as Action3
                val presenter = item as Presenter
                action.perform()
                presenter.dismiss()
            }

            23 -> {
                val holder = owner as AlbumHolder
                val controls = item as ArtistSelectionModel
                val position = holder.adapterPosition()
                if (position != RecyclerView.NO_POSITION) {
                    // Only ArtistItem rows can be selected; the safe cast makes any other row at
                    // that position a no-op.
                    val artistItem = itemAt(position, controls.store().state().list) as? ArtistItem
                    if (artistItem != null) {
                        controls.queueState.select(artistItem.artist.actualName)
                    }
                }
            }

            // Both sliders use the same mapping, e.g. progress 0 gives -15 dB, 75 gives 0 dB and
            // 150 gives +15 dB; both values are written before the dialog is dismissed.
            24 -> {
                val settings = owner as AppSettings
                val dialog = item as PreampDialog

                // Slider progress maps to -15 dB .. +15 dB in 0.2 dB steps
                val first = dialog.binding.seekBarWithTags.progress * 0.2f - 15f
                val store = settings as AppSettings
                store.preampFirst.writeValue(first)

                val second = dialog.binding.seekBarWithoutTags.progress * 0.2f - 15f
                store.preampSecond.writeValue(second)

                dialog.dismiss()
            }

            // A disabled target swallows the click, so the row's handler runs only while the view
            // is enabled.
            25 -> {
                val target = owner as View
                val row = item as ValueRow
                if (target.isEnabled) {
                    row.onClick(view)
                }
            }

            26 -> {
                val target = owner as View
                val clickItem = item as ClickItem
                if (target.isEnabled) {
                    clickItem.onClick(view)
                }
            }

            // The artist comes from the holder; when none is bound the subtitle keeps its value.
            27 -> {
                val holder = owner as ArtistTitleViewHolder
                val candidate = item as SubtitledItem
                val artist = ImageLoaderHelper.artistOf(holder) as Artist?
                if (artist != null) {
                    candidate.subtitle.set(artist.actualName)
                }
            }

            // Same empty-name check as the playlist-name branch, but with a fixed message; getInt
            // yields 0 when the playlistId argument is absent.
            28 -> {
                val binding = owner as RenamePlaylistBinding
                val fragment = item as RenamePlaylistDialogFragment
                val name = binding.playlistName.text?.toString()?.trim() ?: ""

                if (name.isEmpty()) {
                    Toast.makeText(
                        fragment.context,
                        "Playlist name cannot be empty",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val playlistId = fragment.requireArguments().getInt("playlistId")
                    val sourceHolder = fragment.viewModel.sourceHolder
                    val request = RenameRequest(playlistId, name)
                    // Loading is posted before the task is queued, as in the other queued tasks.
                    sourceHolder.execute(request)
                }
            }

            else -> (owner as SearchFragment).onSuggestionClick(item as SuggestionQueryRow)
        }
    }

    /** A MessageCard's action (tag 4, owner the new playlist's id): opens that playlist. */
    override fun perform() {
        ((item as MessageCard).primary as MainNavigation).navigateToPlaylist(owner as Int, false)
    }
}
