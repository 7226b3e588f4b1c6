package com.pelvefen.music.autoeq

/** The downloaded AutoEq catalog: its format version and every entry. */
data class AutoEqCatalog(
    val version: Int,
    val entries: List<AutoEqEntry>,
)
