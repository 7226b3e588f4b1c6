package unnamed

import com.pelvefen.music.rest.lastfm.models.LastFmAlbum
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Callbacks of the Last.fm requests; kind 6 hands an album's answer to its AlbumInfoModel. */
class LoaderCallback(val kind: Int, val target: Any?) : Callback<LastFmAlbum> {
    override fun onResponse(call: Call<LastFmAlbum>, response: Response<LastFmAlbum>) {
        when (kind) {
            6 -> (target as AlbumInfoModel).album.postValue(response.body())
        }
    }

    override fun onFailure(call: Call<LastFmAlbum>, t: Throwable) {
        when (kind) {
            6 -> (target as AlbumInfoModel).album.postValue(null)
        }
    }
}
