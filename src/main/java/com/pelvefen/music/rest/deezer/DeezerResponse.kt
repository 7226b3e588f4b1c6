package com.pelvefen.music.rest.deezer

import com.squareup.moshi.Json

/** Deezer's artist search: the matching artists with their pictures, small to extra large. */
data class DeezerResponse(val data: List<Data> = emptyList()) {
    data class Data(
        val id: Long = 0,
        val name: String? = null,
        @Json(name = "picture_small") val pictureSmall: String? = null,
        @Json(name = "picture_medium") val pictureMedium: String? = null,
        @Json(name = "picture_big") val pictureBig: String? = null,
        @Json(name = "picture_xl") val pictureXl: String? = null,
    )
}
