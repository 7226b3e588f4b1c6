package com.pelvefen.music.models

/** The album and artist names an album's wiki text is looked up with. */
data class AlbumInfo(val albumName: String, val artistName: String)
