/*
 * Binds a list of top albums, each with a play count, into fixed-width cards. DiffListAdapter
 * holds the list, onCreateViewHolder sizes each card and wires its clicks, onBindViewHolder fills
 * it, and getAlbum maps a click back to the album at the holder's current position. The
 * RequestManager passed as clickListener is used for covers in bind and cleared in onViewRecycled.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.text.NumberFormat

import com.bumptech.glide.RequestManager

import com.pelvefen.music.R
import com.pelvefen.music.models.Album

class AlbumAdapter(
    val clickListener: RequestManager,
    val primaryHandler: StatsActionHandler,
    val secondaryHandler: StatsActionHandler,
    val menuHandler: QueryDispatcher,
) : DiffListAdapter<StatsTopAlbum, AlbumItemAdapter>(diffCallback as androidx.recyclerview.widget.DiffUtil.ItemCallback<StatsTopAlbum>) {
    companion object {
        @JvmField
        val diffCallback = MediaDiffCallback(13)
    }

    override fun onBindViewHolder(holder: AlbumItemAdapter, position: Int) {
        getItem(position).let { topItem ->
            holder.bind(topItem.album, clickListener)
            val itemView = holder.itemView
            val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
            // The last card gets no end margin so the row ends flush; every other card is followed
            // by the ao2 dimension.
            params.marginEnd = if (position == itemCount - 1) 0 else itemView.resources.getDimensionPixelSize(R.dimen.ao2)
            itemView.layoutParams = params
            // The plural form is picked from the raw play count, and the count is shown formatted,
            // so 1 play and 1234 plays use different strings.
            holder.subtitle.text = itemView.resources.getQuantityString(R.plurals.x, topItem.plays, topItem.plays.formatCount())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumItemAdapter = ResourceFactory.createViewHolder(parent, true).apply {
        // Card width is the smaller of the two dimensions, and its height wraps the content.
        val coverSize = minOf(parent.resources.getDimensionPixelSize(R.dimen.amx), parent.resources.getDimensionPixelSize(R.dimen.amw))
        itemView.layoutParams = ItemLayoutParams(coverSize, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A click on a holder with no album at its position does nothing.
        itemView.setOnClickListener { primaryHandler.invoke(getAlbum(this) ?: return@setOnClickListener) }
        menu.setOnClickListener { menuHandler.invoke(getAlbum(this) ?: return@setOnClickListener) }
        // The play button may be absent. Like the menu button, it plays the album.
        play?.setOnClickListener { menuHandler.invoke(getAlbum(this) ?: return@setOnClickListener) }
    }

    override fun onViewRecycled(holder: AlbumItemAdapter) {
        // Clears the cover request on the recycled holder's image view.
        clickListener.clear(holder.image)
    }

    /**
     * Returns null when the holder has no adapter position, or when that position is outside the
     * current list.
     */
    fun getAlbum(holder: AlbumItemAdapter): Album? = holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(currentList::getOrNull)?.album
}

/** The count as the user's locale writes numbers, e.g. 1,234. */
private fun Int.formatCount(): String = NumberFormat.getIntegerInstance().format(this)
