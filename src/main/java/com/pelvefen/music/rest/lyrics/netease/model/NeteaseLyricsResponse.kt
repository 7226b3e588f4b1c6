package com.pelvefen.music.rest.lyrics.netease.model

/** Netease's lyrics of one song, as LRC text. */
data class NeteaseLyricsResponse(val lrc: LrcActualData? = null, val code: Int = 0) {
    data class LrcActualData(val lyric: String? = null)
}
