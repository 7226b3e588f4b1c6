package com.pelvefen.music.autoeq

/** One parametric EQ band of an AutoEq entry: centre frequency in Hz, gain in dB and its Q. */
data class ParametricFilter(
    val frequency: Double,
    val gain: Double,
    val q: Double,
)
