package com.pelvefen.music.dialogs.bottomsheet.menu

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.pelvefen.music.R
import com.pelvefen.music.activities.main.MainActivityViewModel
import com.pelvefen.music.models.Album
import com.pelvefen.music.models.Artist
import com.pelvefen.music.models.CurrentSong
import com.pelvefen.music.models.Genre
import com.pelvefen.music.models.Song
import androidx.viewbinding.ViewBinding
import unnamed.BottomSheetMenuBindingBase
import unnamed.BottomSheetMenuBindingImpl
import unnamed.ClickHandler
import unnamed.DialogBindingHolder2
import unnamed.HiltBindingDialogBase
import unnamed.ItemSnapshot
import unnamed.RequestLock
import unnamed.SongViewModel2
import unnamed.ViewModelOwnerSupplier

/**
 * The actions of the item of the activity's last menu request (the players' menu buttons ask for
 * the song now playing): a header with the song and its favourite toggle, then a row for each
 * action of the menu; a picked row hands its id to the activity's model (ClickHandler kind 19),
 * whose MenuActionHandler takes the action, and the sheet closes.
 */
class MediaItemMenuDialog : HiltBindingDialogBase<BottomSheetMenuBindingBase, ViewBinding>() {

    @JvmField var menuHandler: Any? = null

    /** The activity's model, shared with the screen that asked for the menu. */
    @JvmField val viewModel: Lazy<MainActivityViewModel> = createViewModelLazy(
        MainActivityViewModel::class,
        { ViewModelOwnerSupplier(this, 0).invoke() as ViewModelStore },
        { ViewModelOwnerSupplier(this, 1).invoke() as CreationExtras },
        { ViewModelOwnerSupplier(this, 2).invoke() as ViewModelProvider.Factory },
    )

    /** The item whose actions are shown. */
    val data: Parcelable
        get() = (viewModel.value.mediaItemMenuRequest.value as RequestLock).lock as Parcelable

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        BottomSheetMenuBindingImpl(inflater.inflate(R.layout.bottom_sheet_menu, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val song = (data as? CurrentSong)?.song ?: data as? Song
        binding.itemBinding.labelView.text = song?.title ?: (data as? Album)?.title ?: (data as? Artist)?.actualName ?: (data as? Genre)?.name
        if (song != null) {
            val model = ViewModelProvider(this, viewModelFactory { initializer { SongViewModel2(requireActivity().application) } })[SongViewModel2::class.java]
            model.selectSong(song)
            binding.setVariable(11, model) // the header's favourite toggle follows the song
        }
        val menu = PopupMenu(requireContext(), view).apply { inflate(R.menu.media_item_menu) }.menu
        // The playing queue's rows: MenuActionHandler takes them for the playing song's menu only.
        if (data !is CurrentSong) listOf(R.id.save_playing_queue, R.id.clear_playing_queue, R.id.equalizer, R.id.playback_speed).forEach(menu::removeItem)
        // A song's own rows: an album's menu goes to its artist and folder and opens its tags, an artist's acts on its songs alone.
        if (data is Album || data is Artist) listOf(R.id.go_to_album, R.id.go_to_album_artist, R.id.edit_lyrics, R.id.details).forEach(menu::removeItem)
        if (data is Artist) listOf(R.id.go_to_artist, R.id.go_to_folder, R.id.tag_editor).forEach(menu::removeItem)
        binding.recyclerView.adapter = MenuRowsAdapter(this, menu.children.toList())
    }

    fun dismissMenu() {
        dismiss()
    }
}

/** One row per menu item, its title shown; a tap runs ClickHandler kind 19 with the row's item id. */
private class MenuRowsAdapter(val dialog: MediaItemMenuDialog, val items: List<MenuItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = object :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)),
        DialogBindingHolder2 {
        override val host: Any? get() = dialog
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).text = item.title
        holder.itemView.setOnClickListener(ClickHandler(holder, 19, object : ItemSnapshot {
            override val position = item.itemId
        }))
    }
}
