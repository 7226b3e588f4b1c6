/*
 * Retrofit endpoint that sends a SPARQL query string as a GET to the relative path "sparql" and
 * parses the JSON results into SparqlResponse.
 */
package unnamed

import com.pelvefen.music.rest.wikidata.models.SparqlResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface SparqlApi {
    @Headers("Accept: application/sparql-results+json")
    @GET("sparql")
    suspend fun query(
        @Query("query") query: String,
        @Query("format") format: String,
    ): SparqlResponse
}
