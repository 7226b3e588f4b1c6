package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.pelvefen.music.models.Album

/**
 * The sideways list of albums nested in a detail screen's "more albums" row: each album's cover
 * and title; a tap hands the albums and the position to the click callback.
 */
internal class AlbumRowAdapter(
    val requestManager: RequestManager,
    val clickCallback: ItemClickCallback<*>,
    val contextMenuMarker: ContextMenuMarker,
) : RecyclerView.Adapter<ItemHolder2>() {

    /** The albums the row was given; the differ holds those it shows. */
    var items: List<Album> = emptyList()
    private var expandedState = false
    private val listDiffer by lazy { ListDiffer(MediaDiffCallback.ALBUM_CALLBACK, this, 0) }

    fun differ(): ListDiffer = listDiffer

    fun setExpanded(expanded: Boolean) {
        expandedState = expanded
    }

    fun getExpanded(): Boolean = expandedState

    override fun getItemCount(): Int = listDiffer.state.items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder2 =
        ResourceFactory.createViewHolder(parent, false)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ItemHolder2, position: Int) {
        val shown = listDiffer.state.items
        (holder as AlbumItemAdapter).bind(shown[position], requestManager)
        holder.itemView.setOnClickListener {
            (clickCallback as ItemClickCallback<Any?>).onItemClick(ArrayList(listDiffer.state.items), holder.bindingAdapterPosition, holder)
        }
    }
}
