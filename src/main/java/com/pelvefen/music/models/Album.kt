package com.pelvefen.music.models

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.internal.DefaultConstructorMarker

/** The songs that share an album name and artist; every other field is read from them. */
data class Album(val songs: ArrayList<Song>) : java.io.Serializable, Parcelable {

    /** Java's form of the default: bit 0 of [mask] starts with an empty list. */
    constructor(songs: ArrayList<Song>?, mask: Int, marker: DefaultConstructorMarker?) :
        this(if (mask and 1 != 0 || songs == null) ArrayList() else songs)

    val firstSong: Song
        get() = songs.firstOrNull() ?: EMPTY_SONG

    val id: Long
        get() = firstSong.albumId

    val title: String
        get() = firstSong.albumName

    val artistName: String
        get() = firstSong.artistName

    val albumArtist: String
        get() = firstSong.albumArtist

    val displayAlbumArtist: String
        get() = firstSong.displayAlbumArtist

    val year: Int
        get() = firstSong.year

    val songCount: Int
        get() = songs.size

    /** The newest change among the album's songs. */
    val dateModified: Long
        get() = songs.maxOfOrNull { it.dateModified } ?: 0L

    /** When the album's newest song was added. */
    val dateAdded: Long
        get() = songs.maxOfOrNull { it.dateAdded } ?: 0L

    val artists: List<String>
        get() = songs.flatMap { it.artists }.distinct()

    val albumArtists: List<String>
        get() = songs.flatMap { it.albumArtists }.distinct()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeTypedList(songs)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Album> {
            override fun createFromParcel(source: Parcel) = Album(source.createTypedArrayList(Song.CREATOR)!!)
            override fun newArray(size: Int) = arrayOfNulls<Album>(size)
        }

        private val EMPTY_SONG = Song(-1L, null, 0, 0, 0, 0, 0, null, 0L, 0L, null, null, 0L, null, null, null,
            null, null, null, null, false, 0f, 0f, false, null, 33554430, null)
    }
}
