package unnamed

import com.pelvefen.music.models.tag.TagField

/** One candidate of the metadata match sheet: where it came from, its values, and the fields it would change. */
data class MatchPlan(val id: String, val match: Match, val diff: Set<TagField>) {
    /** The tag values a search result offers; a null field offers nothing. */
    data class Match(
        val source: String,
        val title: String?,
        val artist: String?,
        val album: String?,
        val albumArtist: String?,
        val year: String?,
        val track: String?,
        val discNo: String?,
        val genre: String = "",
        val composer: String = "",
    )
}
