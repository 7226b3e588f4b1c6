package com.pelvefen.music.models

/** Bounds of the playback settings sliders, in milliseconds. */
enum class Sliders(
    val valueFrom: Float,
    val valueTo: Float,
) {
    FADE_IN_FADE_OUT(0f, 1000f),
    CROSSFADE(0f, 12000f),
}
