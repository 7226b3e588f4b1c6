package unnamed

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of mixed rows: each item is shown by the first of [delegates] whose item class it is an
 * instance of.
 */
class SortAdapter(private val delegates: List<SortItemAdapter>) : RecyclerView.Adapter<RecyclerViewHolder>() {
    @JvmField val items = ArrayList<Any?>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<Any?>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val type = delegates.indexOfFirst { it.itemClass.isInstance(item) }
        check(type >= 0) { "No row type for $item" }
        return type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder =
        delegates[viewType].onCreateViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        delegates[holder.itemViewType].onBindViewHolder(holder, items[position])
    }

    override fun getItemCount(): Int = items.size
}
