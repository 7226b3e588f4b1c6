package com.pelvefen.music.glide.artist

import com.pelvefen.music.models.Song

/** Glide's model of an artist's picture: the artist's name, and a song of theirs whose cover stands in without one. */
data class ArtistImage(val artistName: String, val song: Song)
