package unnamed

import com.pelvefen.music.models.tag.TagField

/** One merge row of the metadata match sheet: a field, the user's value, the source's, and which one it keeps. */
data class CountRow(val field: TagField, val yours: String, val source: String, val origin: ValueOrigin)
