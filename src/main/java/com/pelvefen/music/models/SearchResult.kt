package com.pelvefen.music.models

/** The rows a search shows: each kind's header followed by its matches; the screen state reads them as the list (SearchResultsKt.buildResult). */
data class SearchResult(val items: List<Any>) : List<Any> by items
