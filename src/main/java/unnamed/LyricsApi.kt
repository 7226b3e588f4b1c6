package unnamed

import com.pelvefen.music.rest.lyrics.netease.model.NeteaseLyricsResponse
import com.pelvefen.music.rest.lyrics.netease.model.NeteaseSearchResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** Netease's lyrics service: a song search by "artist-title", then the LRC lyrics of a song id. */
interface LyricsApi {
    /** Songs (type 1) matching the query; the caller takes the first. */
    @GET("search/get?type=1&limit=1")
    fun searchLyricsByQuery(@Query("s") query: String): Call<NeteaseSearchResult>

    @GET("song/lyric?lv=1")
    fun fetchLyrics(@Query("id") id: Int): Call<NeteaseLyricsResponse>
}
