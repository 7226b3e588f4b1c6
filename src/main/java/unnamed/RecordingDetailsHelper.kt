/*
 * Derives composer and genre names from a MusicBrainz recording's details.
 */
package unnamed

import com.pelvefen.music.rest.musicbrainz.models.MbRecordingDetails

class RecordingDetailsHelper(
    private val musicBrainzApi: MusicBrainzApi
) {
    /**
     * Fetches each related work, in order, with its artist relations. The first work with a
     * non-blank composer name wins. A failed fetch moves on to the next work, and the result is
     * null if none match.
     */
    suspend fun findComposerName(recording: MbRecordingDetails): String? = recording.relations
        .filter { relation -> relation.targetType == "work" }
        .mapNotNull { relation -> relation.work?.id }
        .firstNotNullOfOrNull { id ->
            runCatching { musicBrainzApi.getWork(id, "artist-rels", "json") }.getOrNull()
                ?.relations
                ?.firstOrNull { relation ->
                    relation.type.equals("composer", true) && relation.artist != null
                }
                ?.artist
                ?.name
                ?.takeUnless { it.isBlank() }
        }

    /**
     * Takes the genre with the highest count, where a missing count counts as 0, so counts null
     * and 2 pick the second. If that name is blank, it falls back to the top tag, or to an empty
     * string when there are no tags.
     */
    fun getGenreOrTagName(recording: MbRecordingDetails): String {
        val genre = recording.genres
            .maxByOrNull { genre -> genre.count ?: 0 }
            ?.name
            ?.takeUnless { it.isNullOrBlank() }
        if (genre != null) return genre

        return recording.tags
            .maxByOrNull { tag -> tag.count ?: 0 }
            ?.name
            .orEmpty()
    }
}
