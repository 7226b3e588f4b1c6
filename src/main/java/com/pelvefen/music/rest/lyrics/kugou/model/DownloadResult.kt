package com.pelvefen.music.rest.lyrics.kugou.model

/** Kugou's lyrics download: the LRC text, Base64-encoded in [content]. */
data class DownloadResult(val status: Int = 0, val charset: String? = null, val content: String? = null)
