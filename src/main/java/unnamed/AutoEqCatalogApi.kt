/*
 * Retrofit service that fetches the latest gzipped catalog JSON as a raw response body.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.http.GET

interface AutoEqCatalogApi {
	@GET("https://downloads.example/autoeq-catalog/releases/latest/download/autoeq.json.gz")
	@RetryOnFailure
	suspend fun getCatalog(): ResponseBody

	companion object
}
