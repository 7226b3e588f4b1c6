/*
 * Declares Retrofit calls whose relative URLs fix the format, autocorrect flag, api_key and method
 * query parameters; the track calls suspend, while the album and artist calls return a Call that
 * must be executed or enqueued.
 */
package unnamed

import com.pelvefen.music.rest.lastfm.models.LastFmAlbum
import com.pelvefen.music.rest.lastfm.models.LastFmArtist
import com.pelvefen.music.rest.lastfm.models.LastFmTrackInfo
import com.pelvefen.music.rest.lastfm.models.LastFmTrackSearch
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

import java.util.Locale

interface LastFmApi {
    @GET(
        "?format=json" +
                "&autocorrect=1" +
                "&api_key=YOUR_LASTFM_API_KEY" +
                "&method=track.search" +
                "&limit=10"
    )
    /**
     * The fixed limit caps the search at 10 results; track and artist are appended as further
     * query parameters.
     */
    suspend fun searchTracks(
        @Query("track") track: String, @Query("artist") artist: String
    ) : LastFmTrackSearch

    @GET(
        "?format=json" +
                "&autocorrect=1" +
                "&api_key=YOUR_LASTFM_API_KEY" +
                "&method=track.getInfo"
    )
    suspend fun getTrackInfo(
        @Query("track") track: String, @Query("artist") artist: String
    ) : LastFmTrackInfo

    @GET(
        "?format=json" +
                "&autocorrect=1" +
                "&api_key=YOUR_LASTFM_API_KEY" +
                "&method=album.getinfo"
    )
    fun getAlbumInfo(
        @Query("artist") artistName: String, @Query("album") albumName: String
    ): Call<LastFmAlbum>

    @GET(
        value = "?format=json" +
                "&autocorrect=1" +
                "&api_key=YOUR_LASTFM_API_KEY" +
                "&method=artist.getinfo"
    )
    /**
     * When cacheControl is null, Retrofit leaves the Cache-Control header out of the request.
     */
    fun getArtistInfo(
        @Query("artist") artistName: String,
        @Query("lang") language: String,
        @Header("Cache-Control") cacheControl: String? = null
    ): Call<LastFmArtist>

    companion object {
        // Extension that fills lang from the default locale's language code, for example "de" for
        // a German locale, and leaves Cache-Control null.
        fun LastFmApi.getArtistInfoForLocale(artistName: String) = getArtistInfo(
            artistName = artistName,
            language = Locale.getDefault().language
        )
    }
}
