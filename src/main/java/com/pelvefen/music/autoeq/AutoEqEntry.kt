package com.pelvefen.music.autoeq

/**
 * A headphone in the AutoEq catalog: its display name, brand and model, the measurement source
 * and variant, its form ("in-ear", "over-ear", "earbud"), and the preamp (dB) and filters that
 * correct it.
 */
data class AutoEqEntry(
    @JvmField val name: String,
    @JvmField val brand: String,
    @JvmField val model: String,
    @JvmField val source: String,
    @JvmField val variant: String?,
    @JvmField val form: String,
    @JvmField val preamp: Double,
    @JvmField val filters: List<ParametricFilter>,
) {
    fun getName(): String = name
}
