package com.pelvefen.music.rest.lyrics.netease.model

/** Netease's song search: the songs found, by id. */
data class NeteaseSearchResult(val result: SearchActualData? = null, val code: Int = 0) {
    data class SearchActualData(val songs: List<SearchInnerData>? = null) {
        data class SearchInnerData(val id: Int? = null, val name: String? = null)
    }
}
