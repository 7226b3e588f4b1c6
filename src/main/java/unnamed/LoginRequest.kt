package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * One set of tags that a metadata source (last.fm, by [type]) offers for a song; the tag editor
 * lists them as candidates. Parcelled as its eleven strings and then the source's name
 * (UniversalParcelCreator 0).
 */
data class LoginRequest(
    val track: String,
    val artist: String,
    val albumArtist: String,
    val album: String,
    val genre: String,
    val year: String,
    val trackNumber: String,
    val mbid: String,
    val coverUrl: String? = null,
    val releaseId: String? = null,
    val token: String? = null,
    val type: LoginType,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        for (value in listOf(track, artist, albumArtist, album, genre, year, trackNumber, mbid, coverUrl, releaseId, token)) {
            dest.writeString(value)
        }
        dest.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginRequest> = UniversalParcelCreator(0) as Parcelable.Creator<LoginRequest>
    }
}
