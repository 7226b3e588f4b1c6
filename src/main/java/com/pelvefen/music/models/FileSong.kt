package com.pelvefen.music.models

/** An audio file opened from outside the library, by its path. */
data class FileSong(val path: String)
