package com.pelvefen.music.autoeq

import unnamed.EqFilterType

/** One parametric EQ band of an AutoEq entry: its shape, centre frequency in Hz, gain in dB and Q. */
data class ParametricFilter(
    val type: EqFilterType,
    val frequency: Double,
    val gain: Double,
    val q: Double,
)
