package com.pelvefen.music.models

/** One audio row as the device's media index gives it, before the file's own tags are read. */
data class MediaStoreSong(
    val id: Long,
    val name: String,
    val path: String,
    val duration: Long,
    val dateModified: Long,
    val dateAdded: Long,
    val albumId: Long,
    val albumName: String,
    val artistName: String,
    val albumArtistName: String,
)
