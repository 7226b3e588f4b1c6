package com.pelvefen.music.models.tag

/** The stream properties of an audio file, as text the song details show. */
data class AudioHeader(
    val bitRate: String?,
    val sampleRate: String?,
    val channels: String?,
    val format: String?,
    val bitsPerSample: Int,
    val durationMs: Long,
)
