package com.pelvefen.music.models

/** The header over one kind of search results: its plural label, icon and result count; a static one shows a plain string. */
data class SearchHeader @JvmOverloads constructor(val stringId: Int, val iconRes: Int, var count: Int = 0, val isStatic: Boolean = false)
