package unnamed

import com.pelvefen.music.sort.Sort

/** A row of the sort sheet: one sort the screen offers. */
data class SortOptionItem(@JvmField val sortOption: Sort)
