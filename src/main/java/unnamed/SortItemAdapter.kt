package unnamed

import android.view.ViewGroup

/** One row type of a SortAdapter: creates and binds the rows whose items are [itemClass]es. */
abstract class SortItemAdapter(@JvmField val itemClass: Class<*>) {
    abstract fun onCreateViewHolder(parent: ViewGroup): RecyclerViewHolder

    abstract fun onBindViewHolder(holder: RecyclerViewHolder, item: Any?)
}
