package com.pelvefen.music.models

/** The playing song's position and length; a negative [total] means the length is unknown. */
data class Progress(val progress: Int, val total: Int)
