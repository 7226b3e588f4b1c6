package com.pelvefen.music.autoeq

/** The AutoEq entry the user picked, kept by its catalog keys. */
data class AutoEqProfile(
    @JvmField val name: String,
    @JvmField val brand: String,
    @JvmField val model: String,
    @JvmField val source: String,
    @JvmField val variant: String?,
)
