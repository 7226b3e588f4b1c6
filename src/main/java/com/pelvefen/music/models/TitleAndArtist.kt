package com.pelvefen.music.models

/** The title and artist a lyrics search is made with. */
data class TitleAndArtist(val title: String, val artist: String)
