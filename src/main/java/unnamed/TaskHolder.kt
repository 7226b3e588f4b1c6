package unnamed

import com.pelvefen.music.activities.main.MainActivity
import com.pelvefen.music.models.Song

/**
 * A search result song's click (SearchClickListener kind 3): runs the adapter's preClick, then plays
 * the song at the holder's position through the host MainActivity.
 */
class TaskHolder(private val adapter: SearchResultsAdapter, private val holder: ItemHolder2) : () -> Unit {
    override fun invoke() {
        adapter.preClick?.invoke()
        (adapter.contextMenu as MainActivity).openSong(adapter.items[holder.getAdapterPosition()] as Song)
    }
}
