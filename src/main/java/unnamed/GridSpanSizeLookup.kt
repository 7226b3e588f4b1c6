package unnamed

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Span sizes of a grid fragment's list; kind 0 is the library tabs' grid (BaseGridFragment):
 * header rows take the whole width, item rows the span count their adapter asks for.
 */
class GridSpanSizeLookup(val fragment: BaseGridFragment<*>, val kind: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val adapter = fragment.adapter
        return if (position < adapter.headerCount) fragment.layoutManager.spanCount else adapter.spanCount
    }
}
