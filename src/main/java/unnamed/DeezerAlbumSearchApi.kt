/*
 * Suspending Retrofit call to search/album that passes the query text and a result limit as query
 * parameters.
 */
package unnamed

import com.pelvefen.music.rest.deezer.DeezerAlbumSearchResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface DeezerAlbumSearchApi {
	@GET("search/album")
	suspend fun searchAlbum(@Query("q") query: String, @Query("limit") limit: Int): DeezerAlbumSearchResponse
}
