/*
 * Retrofit service whose methods return Call objects to be run later. Album search takes a query
 * and a limit, while artist search fixes limit=1 in its path text and adds only q.
 */
package unnamed

import com.pelvefen.music.rest.deezer.DeezerArtistAlbumResponse
import com.pelvefen.music.rest.deezer.DeezerResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface DeezerApi {

	@GET("search/album")
	fun searchAlbum(@Query("q") query: String, @Query("limit") limit: Int): Call<DeezerArtistAlbumResponse>

	@GET("search/artist&limit=1")
	fun searchArtist(@Query("q") artistName: String): Call<@JvmSuppressWildcards DeezerResponse>

	companion object
}
