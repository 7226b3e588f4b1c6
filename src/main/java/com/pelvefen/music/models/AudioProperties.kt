package com.pelvefen.music.models

import kotlin.jvm.internal.DefaultConstructorMarker

/** The technical details of an audio file, kept as one JSON column of the song table. */
data class AudioProperties(
    val bitrate: String,
    val sampleRate: String,
    val duration: Long,
    val readableDuration: String,
    val channels: String,
    val format: String,
    val bitsPerSample: String,
) : java.io.Serializable {

    /** Java's form of the defaults: each set bit of [mask] takes the default for that argument. */
    constructor(
        bitrate: String?, sampleRate: String?, duration: Long, readableDuration: String?,
        channels: String?, format: String?, bitsPerSample: String?,
        mask: Int, marker: DefaultConstructorMarker?,
    ) : this(
        if (mask and 1 != 0 || bitrate == null) "-" else bitrate,
        if (mask and 2 != 0 || sampleRate == null) "-" else sampleRate,
        if (mask and 4 != 0) 0L else duration,
        if (mask and 8 != 0 || readableDuration == null) "-" else readableDuration,
        if (mask and 16 != 0 || channels == null) "-" else channels,
        if (mask and 32 != 0 || format == null) "-" else format,
        if (mask and 64 != 0 || bitsPerSample == null) "-" else bitsPerSample,
    )
}
