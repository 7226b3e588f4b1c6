package com.pelvefen.music.rest.lyrics.kugou.model

/** Kugou's lyrics search: the candidates, each fetched with its id and access key. */
data class SearchResultWrapper(val status: Int = 0, val candidates: List<Candidate> = emptyList()) {
    data class Candidate(
        val id: String = "",
        val accesskey: String = "",
        val song: String? = null,
        val singer: String? = null,
        val duration: Long = 0,
    )
}
