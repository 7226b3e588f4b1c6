package com.pelvefen.music.models

/** A background vocal sung under a lyric line, with its own timing, words and translation. */
data class BackgroundVocal(
    val timestamp: Int,
    val end: Int,
    val text: String,
    val words: List<LyricWord>,
    val voice: Int,
    val translation: CharSequence? = null,
    val romanization: CharSequence? = null,
)
