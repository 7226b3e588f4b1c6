package com.pelvefen.music.models

/** One lyric line: its start in ms (-1 when untimed), its text, word timing, voice and extras. */
data class LyricLine(
    val time: Int = -1,
    val line: CharSequence,
    val words: List<LyricWord> = emptyList(),
    val voice: Int = 1,
    val translation: CharSequence? = null,
    val background: BackgroundVocal? = null,
    val romanization: CharSequence? = null,
)
