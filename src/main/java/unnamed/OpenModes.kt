package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.pelvefen.music.fragments.list.AlbumsOpenMode
import com.pelvefen.music.fragments.list.OpenMode

// The modes that MainNavigation opens the songs and albums lists in. A fixed mode is one instance,
// written to a parcel as nothing and read back as that instance; the others carry what they show.

private inline fun <reified T> creator(crossinline read: (Parcel) -> T) = object : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = read(source)
    override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
}

abstract class FixedOpenMode : OpenMode() {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}

object LastAddedMode : FixedOpenMode() { @JvmField val CREATOR = creator { LastAddedMode } }
object MostPlayedMode : FixedOpenMode() { @JvmField val CREATOR = creator { MostPlayedMode } }
object FavoritesMode : FixedOpenMode() { @JvmField val CREATOR = creator { FavoritesMode } }
object HistoryMode : FixedOpenMode() { @JvmField val CREATOR = creator { HistoryMode } }
object ForYouNowMode : FixedOpenMode() { @JvmField val CREATOR = creator { ForYouNowMode } }
object RediscoverMode : FixedOpenMode() { @JvmField val CREATOR = creator { RediscoverMode } }
object TimeOfDayMixMode : FixedOpenMode() { @JvmField val CREATOR = creator { TimeOfDayMixMode } }
object OnRepeatSongsMode : FixedOpenMode() { @JvmField val CREATOR = creator { OnRepeatSongsMode } }
object TopSongsMode : FixedOpenMode() { @JvmField val CREATOR = creator { TopSongsMode } }
object ForgottenSongsMode : FixedOpenMode() { @JvmField val CREATOR = creator { ForgottenSongsMode } }
object HiddenGemsMode : FixedOpenMode() { @JvmField val CREATOR = creator { HiddenGemsMode } }

/** One of the daily mixes, by its index. */
class DailyMixMode(val index: Int) : OpenMode() {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(index)
    override fun equals(other: Any?) = other is DailyMixMode && other.index == index
    override fun hashCode() = index

    companion object {
        @JvmField val CREATOR = creator { DailyMixMode(it.readInt()) }
    }
}

/**
 * The songs of one genre, album or artist, by the key that its loader filters on: the genre's name
 * (BackgroundTask kind 4), the album's "albumName_albumArtist" (BackgroundTask's default), the artist's
 * name (BackgroundTask kind 0).
 */
abstract class ItemOpenMode(val key: String) : OpenMode() {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(key)
}

class GenreMode(key: String) : ItemOpenMode(key) {
    companion object { @JvmField val CREATOR = creator { GenreMode(it.readString()!!) } }
}

class AlbumMode(key: String) : ItemOpenMode(key) {
    companion object { @JvmField val CREATOR = creator { AlbumMode(it.readString()!!) } }
}

class ArtistMode(key: String) : ItemOpenMode(key) {
    companion object { @JvmField val CREATOR = creator { ArtistMode(it.readString()!!) } }
}

/** The albums list as it opens from the library. */
object DefaultAlbumsMode : AlbumsOpenMode() {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}
    @JvmField val CREATOR = creator { DefaultAlbumsMode }
}
