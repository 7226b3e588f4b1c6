/*
 * Declares Retrofit endpoints: one searches songs by keyword and duration, the other downloads
 * lyrics by id and access key. Each returns a Call that the caller must execute or enqueue.
 */
package unnamed

import com.pelvefen.music.rest.lyrics.kugou.model.DownloadResult
import com.pelvefen.music.rest.lyrics.kugou.model.SearchResultWrapper
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface KugouLyricsApi {
    @GET("search?ver=1&man=yes&client=pc&hash=")
    fun searchSongs(
        @Query("keyword") title: String,
        @Query("duration") duration: Long,
    ): Call<SearchResultWrapper>

    @GET("download?fmt=lrc&charset=utf8&client=pc&ver=1")
    fun downloadLyrics(
        @Query("id") id: String,
        @Query("accesskey") key: String,
    ): Call<DownloadResult>

    companion object
}
