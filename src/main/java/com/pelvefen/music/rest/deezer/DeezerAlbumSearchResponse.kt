package com.pelvefen.music.rest.deezer

/** Deezer's album search as the cover picker reads it. */
data class DeezerAlbumSearchResponse(val data: List<DeezerArtistAlbumResponse.Album> = emptyList())
