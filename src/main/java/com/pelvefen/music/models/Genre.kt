package com.pelvefen.music.models

/** A genre name with the songs tagged with it. */
data class Genre(val name: String, val songs: ArrayList<Song>) : java.io.Serializable
