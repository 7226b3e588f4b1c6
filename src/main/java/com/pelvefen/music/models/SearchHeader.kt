package com.pelvefen.music.models

/** The header over one kind of search results: its plural label, icon and result count. */
data class SearchHeader(val stringId: Int, val iconRes: Int) {
    var count: Int = 0
}
