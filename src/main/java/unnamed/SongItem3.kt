package unnamed

import com.pelvefen.music.sort.Sort

/**
 * A request for the sort sheet: the current [sort] and direction, the sorts the screen offers
 * ([list]), the settings keys the choice is saved under ([key] for the sort, [tempSecond] for the
 * direction), and the screen's extra switch, if it has one.
 */
data class SongItem3(
    @JvmField val sort: Sort,
    @JvmField val list: List<Sort>,
    @JvmField val ascending: Boolean,
    @JvmField val key: String,
    @JvmField val tempSecond: String,
    @JvmField val preference: SortPreference2?,
)
