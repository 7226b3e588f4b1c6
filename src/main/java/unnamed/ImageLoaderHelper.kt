package unnamed

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelvefen.music.models.Artist

/** Looks up what a row shows (ClickHandler kind 27). */
object ImageLoaderHelper {
    /** The artist bound to [holder], read from its adapter's list at its position; null if none. */
    @JvmStatic
    fun artistOf(holder: RecyclerView.ViewHolder): Artist? {
        val adapter = holder.bindingAdapter as? ListAdapter<*, *> ?: return null
        return adapter.currentList.getOrNull(holder.bindingAdapterPosition) as? Artist
    }
}
