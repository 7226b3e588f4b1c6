package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A home row of cards laid out two rows high, scrolling sideways; its adapter comes from factory. */
class GridSection(val factory: SectionFactory) : HomeRowSection {
    override fun create(input: HomeSectionArgs): SectionAdapter = factory.create(input)

    override fun isEnabled() = true

    override fun attach(list: RecyclerView) {
        if (list.layoutManager == null) {
            list.layoutManager = GridLayoutManager(list.context, 2, RecyclerView.HORIZONTAL, false)
        }
    }
}
