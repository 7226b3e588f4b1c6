package unnamed

import androidx.recyclerview.widget.RecyclerView

/** A pool of recycled rows for nested lists, keeping up to [maxViews] rows of the default view type. */
class HolderRecycler(maxViews: Int) : RecyclerView.RecycledViewPool() {
    init {
        setMaxRecycledViews(0, maxViews)
    }
}
