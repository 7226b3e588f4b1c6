package com.pelvefen.music.models

/** One timed word of a lyric line: its start, its text, its offset in the line's text and its end. */
data class LyricWord(
    val timestamp: Int,
    val word: String,
    val startIndex: Int,
    var endTime: Int = timestamp,
)
