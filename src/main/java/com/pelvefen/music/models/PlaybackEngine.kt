package com.pelvefen.music.models

import com.pelvefen.music.R

/**
 * The engine that decodes and plays audio, stored under [storageKey] in "pref_playback_engine":
 * SYSTEM is the platform MediaPlayer, FFMPEG decodes through com.pelvefen.audiokit.
 */
enum class PlaybackEngine(
    override val storageKey: String,
    val titleRes: Int,
    val subtitleRes: Int,
) : EnumKey {
    SYSTEM("system", R.string.playback_engine_system, R.string.playback_engine_system_summary),
    FFMPEG("ffmpeg", R.string.playback_engine_ffmpeg, R.string.playback_engine_ffmpeg_summary),
}
