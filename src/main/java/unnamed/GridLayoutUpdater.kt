package unnamed

import com.pelvefen.music.preference.GridCountType

/**
 * Told of each grid count change (GridCountPreferences.layoutCache): a grid of the changed type
 * takes the new column count. kind 1 is the library tabs' grid (BaseGridFragment).
 */
class GridLayoutUpdater(val kind: Int, val fragment: BaseGridFragment<*>) : (Any?) -> Unit {
    override fun invoke(changed: Any?) {
        if (changed == fragment.gridCountType) {
            fragment.layoutManager.spanCount = fragment.gridCountManager.getGridCount(fragment.gridCountType)
        }
    }
}
