package com.pelvefen.music.models

/** The rows a search shows: each kind's header followed by its matches. */
data class SearchResult(val items: List<Any>)
