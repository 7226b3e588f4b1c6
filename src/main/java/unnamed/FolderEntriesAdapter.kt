package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelvefen.music.fragments.folders.FoldersOpenMode

/**
 * The folders tab's rows: the open folder's sub-folders, then its songs, one line each. A tap
 * tells the tab which entry (ListCallbacks.onSelectionChanged with the entry's index).
 */
class FolderEntriesAdapter(private val callbacks: ListCallbacks) :
    FoldersBaseAdapter(null, null, null, null, FoldersOpenMode.NORMAL) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder2 =
        EntryHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun onBindViewHolder(holder: ItemHolder2, position: Int, payloads: MutableList<Any>) {
        val entry = items[position]
        (holder.itemView as TextView).text = if (entry is FolderItem) entry.name + "/" else (entry as SongItem).song.title
        holder.itemView.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at >= 0) callbacks.onSelectionChanged(items, at, holder)
        }
    }

    class EntryHolder(view: View) : ItemHolder2(view)
}
