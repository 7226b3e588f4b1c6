/*
 * Shows the add-to-playlist sheet's playlist rows, with MediaDiffCallback kind 5 deciding how a
 * submitted list changes the shown one. Each bind fills the name, the meta line, the checkbox from
 * isSelected and the first song's cover, then points the row's click at onPick.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.pelvefen.music.R

/** The add-to-playlist sheet's rows: a tap hands the row to [onPick], which toggles its pick. */
@Suppress("UNCHECKED_CAST")
class AddToPlaylistAdapter(
	private val glide: RequestManager,
	private val onPick: UnaryFunction,
) : ListAdapter<PlaylistRow, AddToPlaylistAdapter.Holder>(MediaDiffCallback(5) as androidx.recyclerview.widget.DiffUtil.ItemCallback<PlaylistRow>) {

	/**
	 * The four views are looked up once per inflated row, and the !! makes a row fail at creation
	 * if its layout lacks any of these ids.
	 */
	class Holder(view: View) : RecyclerView.ViewHolder(view) {
		val cover: ImageView = view.findViewById<ImageView>(R.id.pick_cover)!!
		val title: TextView = view.findViewById<TextView>(R.id.pick_title)!!
		val subtitle: TextView = view.findViewById<TextView>(R.id.pick_subtitle)!!
		val check: CheckBox = view.findViewById<CheckBox>(R.id.pick_check)!!
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
		Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_add_to_playlist, parent, false))

	override fun onBindViewHolder(holder: Holder, position: Int) {
		val row = getItem(position)
		holder.title.text = row.playlist.name
		holder.subtitle.text = row.meta
		holder.check.isChecked = row.isSelected
		// A playlist that already holds the song is dimmed.
		holder.itemView.alpha = if (row.alreadyAdded) 0.6f else 1f
		// A playlist without songs has its Glide request cleared before the drawable is emptied,
		// so a recycled holder does not keep the previous row's cover.
		val first = row.playlist.actualSongs.firstOrNull()
		if (first != null) {
			ArtistRequestHelper.loadSongImage(glide, first, null).into(holder.cover)
		} else {
			glide.clear(holder.cover)
			holder.cover.setImageDrawable(null)
		}
		// Set again on each bind so the click hands over the row now bound, not the one this
		// holder showed before.
		holder.itemView.setOnClickListener { onPick.invoke(row) }
	}
}
