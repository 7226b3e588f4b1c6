/*
 * Each field defaults to zero, an empty list or null when the reply leaves it out.
 */
package com.pelvefen.music.rest.itunes.models

/** iTunes Search's album results. */
data class ItunesSearchResponse(val resultCount: Int = 0, val results: List<Result> = emptyList()) {
    /**
     * One album result; any of its three texts may be null.
     */
    data class Result(
        val artistName: String? = null,
        val collectionName: String? = null,
        val artworkUrl100: String? = null,
    )
}
