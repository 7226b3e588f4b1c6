package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelvefen.music.rest.lastfm.models.LastFmAlbum
import retrofit2.Call

/**
 * An album's Last.fm info: the request in flight (SwitchTask case 2 starts it) and the answer it
 * ends in, null when the request failed.
 */
class AlbumInfoModel : ViewModel() {
    var call: Call<LastFmAlbum>? = null
    val album = MutableLiveData<LastFmAlbum?>()

    override fun onCleared() {
        call?.cancel()
    }
}
