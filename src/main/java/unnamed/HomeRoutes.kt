package unnamed

import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvefen.music.fragments.list.AlbumsOpenMode
import com.pelvefen.music.fragments.list.ArtistsOpenMode

// The routes that the home screen's row headers open: each is the songs, albums or artists list
// action of main_graph with the open mode of that row (typed routes need the serialization plugin,
// which the build does not run).

private inline fun <reified T> creator(crossinline read: (Parcel) -> T) = object : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = read(source)
    override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
}

/** The albums list of the albums played or added last. */
object RecentAlbumsMode : AlbumsOpenMode() {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}
    @JvmField val CREATOR = creator { RecentAlbumsMode }
}

/** The albums list of the most played albums. */
object TopAlbumsMode : AlbumsOpenMode() {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}
    @JvmField val CREATOR = creator { TopAlbumsMode }
}

/** The artists list of the most played artists. */
object TopArtistsMode : ArtistsOpenMode() {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}
    @JvmField val CREATOR = creator { TopArtistsMode }
}

object RecentAlbumsRoute : NavDirections by ActionMainToAlbumsList(RecentAlbumsMode)
object TopAlbumsRoute : NavDirections by ActionMainToAlbumsList(TopAlbumsMode)
object RecentSongsRoute : NavDirections by ActionGoToRecentSongs(HistoryMode)
object FavoritesRoute : NavDirections by ActionGoToRecentSongs(FavoritesMode)
object HiddenGemsRoute : NavDirections by ActionGoToRecentSongs(HiddenGemsMode)
object OnRepeatRoute : NavDirections by ActionGoToRecentSongs(OnRepeatSongsMode)
object TopSongsRoute : NavDirections by ActionGoToRecentSongs(TopSongsMode)
object ForgottenSongsRoute : NavDirections by ActionGoToRecentSongs(ForgottenSongsMode)
