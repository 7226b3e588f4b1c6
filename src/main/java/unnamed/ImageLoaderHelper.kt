package unnamed

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelvefen.music.models.Album
import com.pelvefen.music.models.Artist

/** Looks up what a row shows (ClickHandler kind 27, ClickHandler4 kind 25). */
object ImageLoaderHelper {
    /** The item bound to [holder], read from its adapter's list at its position; null if none. */
    private fun itemOf(holder: RecyclerView.ViewHolder): Any? {
        val adapter = holder.bindingAdapter as? ListAdapter<*, *> ?: return null
        return adapter.currentList.getOrNull(holder.bindingAdapterPosition)
    }

    @JvmStatic
    fun artistOf(holder: RecyclerView.ViewHolder): Artist? = itemOf(holder) as? Artist

    @JvmStatic
    fun albumOf(holder: RecyclerView.ViewHolder): Album? = itemOf(holder) as? Album
}
