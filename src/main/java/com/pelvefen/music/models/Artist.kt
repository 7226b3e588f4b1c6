package com.pelvefen.music.models

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.internal.DefaultConstructorMarker

/** An artist with its albums; [name] is set when the artist was found by one name of a list. */
data class Artist(val albums: ArrayList<Album>, val name: String?) : java.io.Serializable, Parcelable {

    /** Java's form of the defaults: bit 0 of [mask] starts with no albums, bit 1 with no name. */
    constructor(albums: ArrayList<Album>?, name: String?, mask: Int, marker: DefaultConstructorMarker?) :
        this(if (mask and 1 != 0 || albums == null) ArrayList() else albums, if (mask and 2 != 0) null else name)

    /** Whether the artist groups albums by their album artist rather than their track artist. */
    var isItAlbumArtist: Boolean = false

    fun addAlbum(album: Album) {
        albums.add(album)
    }

    /** The given name, else the first album's album artist or artist, as the grouping used. */
    val actualName: String
        get() = name ?: albums.firstOrNull()?.let { if (isItAlbumArtist) it.albumArtist else it.artistName } ?: ""

    val albumCount: Int
        get() = albums.size

    val songCount: Int
        get() = albums.sumOf { it.songCount }

    val songs: List<Song>
        get() = albums.flatMap { it.songs }

    fun safeGetFirstSong(): Song = albums.firstOrNull()?.firstSong
        ?: Song(-1L, null, 0, 0, 0, 0, 0, null, 0L, 0L, null, null, 0L, null, null, null,
            null, null, null, null, false, 0f, 0f, false, null, 33554430, null)

    override fun describeContents() = 0

    /** The menu hands artists on as Parcelable: the albums, the name and the grouping flag. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(albums)
        dest.writeString(name)
        dest.writeInt(if (isItAlbumArtist) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Artist> {
            override fun createFromParcel(source: Parcel) =
                Artist(source.createTypedArrayList(Album.CREATOR)!!, source.readString()).also {
                    it.isItAlbumArtist = source.readInt() != 0
                }
            override fun newArray(size: Int) = arrayOfNulls<Artist>(size)
        }
    }
}
