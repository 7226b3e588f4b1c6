package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

import com.pelvefen.music.R
import com.pelvefen.music.models.Album

class AlbumAdapter(
    val clickListener: RequestManager,
    val primaryHandler: StatsActionHandler,
    val secondaryHandler: StatsActionHandler,
    val menuHandler: QueryDispatcher,
) : DiffListAdapter<StatsTopItem<Album>, AlbumItemAdapter>(diffCallback) {
    companion object {
        @JvmField
        val diffCallback = MediaDiffCallback(13)
    }

    override fun onBindViewHolder(holder: AlbumItemAdapter, position: Int) {
        getItem(position).let { topItem ->
            holder.bind(topItem.media, clickListener)
            val itemView = holder.itemView
            val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
            // Set on every bind because views are recycled. The last item gets no end margin.
            params.marginEnd = if (position == itemCount - 1) 0 else itemView.resources.getDimensionPixelSize(R.dimen.ao2)
            itemView.layoutParams = params
            // The plural form follows the raw count. The shown number is the formatted one.
            holder.countText.text = itemView.resources.getQuantityString(R.plurals.x, topItem.plays, topItem.plays.formatCount())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumItemAdapter = createViewHolder(parent, true).apply {
        // The cover width is the smaller of the two dimensions.
        val coverSize = minOf(parent.resources.getDimensionPixelSize(R.dimen.amx), parent.resources.getDimensionPixelSize(R.dimen.amw))
        coverView.layoutParams = ItemLayoutParams(coverSize, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The album is looked up at click time because the holder may be rebound. Clicks without a
        // position are ignored.
        itemView.setOnClickListener { clickListener.onAlbumClick(getAlbum(this) ?: return@setOnClickListener) }
        menuButton.setOnClickListener { clickListener.onAlbumLongClick(getAlbum(this) ?: return@setOnClickListener) }
        // extraButton may be absent. Like the menu button, it triggers the long-click action.
        extraButton?.setOnClickListener { clickListener.onAlbumLongClick(getAlbum(this) ?: return@setOnClickListener) }
    }

    override fun onViewRecycled(holder: AlbumItemAdapter) {
        clickListener.onAlbumRecycled(holder.currentAlbum)
    }

    /**
     * Null when the holder has no position or the position lies outside currentList.
     */
    fun getAlbum(holder: AlbumItemAdapter): Album? = holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(currentList::getOrNull)?.media
}
