/*
 * Declares two Retrofit suspend calls that send the same GET search request with term, entity,
 * media and limit query parameters.
 */
package unnamed

import com.pelvefen.music.rest.itunes.models.ItunesSearchResponse
import com.pelvefen.music.rest.itunes.models.ItunesSongSearchResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ItunesSearchApi {

    @GET("search")
    suspend fun searchItunes(
        @Query("term") term: String,
        @Query("entity") entity: String,
        @Query("media") media: String,
        @Query("limit") limit: Int
    ): ItunesSearchResponse

    /**
     * Sends the same request as searchItunes; only the type the response body is converted into
     * differs.
     */
    @GET("search")
    suspend fun searchItunesSongs(
        @Query("term") term: String,
        @Query("entity") entity: String,
        @Query("media") media: String,
        @Query("limit") limit: Int
    ): ItunesSongSearchResponse
}
