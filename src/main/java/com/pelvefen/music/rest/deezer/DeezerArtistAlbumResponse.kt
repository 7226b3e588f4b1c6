package com.pelvefen.music.rest.deezer

import com.squareup.moshi.Json

/** Deezer's album search: the matching albums with their artist and cover sizes. */
data class DeezerArtistAlbumResponse(val data: List<Album> = emptyList(), val total: Int = 0) {
    data class Album(
        val id: Long = 0,
        val title: String? = null,
        val artist: DeezerResponse.Data? = null,
        @Json(name = "cover_medium") val coverMedium: String? = null,
        @Json(name = "cover_big") val coverBig: String? = null,
        @Json(name = "cover_xl") val coverXl: String? = null,
    )
}
