/*
 * Lists default to empty, so a recording without relations, genres or tags still builds.
 */
package com.pelvefen.music.rest.musicbrainz.models

import com.squareup.moshi.Json

/** A MusicBrainz recording with its relations (to works), genres and tags. */
data class MbRecordingDetails(
    val id: String = "",
    val relations: List<Relation> = emptyList(),
    val genres: List<Tag> = emptyList(),
    val tags: List<Tag> = emptyList(),
) {
    /**
     * [work] stays null when the relation carries no work.
     */
    data class Relation(
        val type: String? = null,
        @Json(name = "target-type") val targetType: String? = null,
        val work: Work? = null,
    )
    data class Work(val id: String = "", val title: String? = null)
    /**
     * [name] and [count] may both be null.
     */
    data class Tag(val name: String? = null, val count: Int? = null)
}
