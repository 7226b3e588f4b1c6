package com.pelvefen.music.models

/** The header of a detail screen: its [title], the [subtitle] that sums it up, and all its songs. */
data class Description(val title: String, val subtitle: String, val songs: List<Song>)
