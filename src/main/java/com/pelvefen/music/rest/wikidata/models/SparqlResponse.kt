package com.pelvefen.music.rest.wikidata.models

/** A Wikidata SPARQL result: one binding per row, here the ?image variable. */
data class SparqlResponse(val results: Results? = null) {
    data class Results(val bindings: List<Binding> = emptyList())
    data class Binding(val image: Value? = null)
    data class Value(val type: String? = null, val value: String? = null)
}
