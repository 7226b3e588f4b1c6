package unnamed

/** The Wikidata SPARQL service, built once on first use (ApiProvider's default case). */
object WikidataApiHolder {
    @JvmStatic
    val api: SparqlApi by lazy { ApiProvider(11).invoke() as SparqlApi }
}
