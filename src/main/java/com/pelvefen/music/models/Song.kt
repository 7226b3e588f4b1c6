package com.pelvefen.music.models

import android.content.ContentUris
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import kotlin.jvm.internal.DefaultConstructorMarker

/** A row of the song table: one audio file with the tags read from it. */
data class Song(
    val id: Long,
    val title: String,
    val trackNumber: Int,
    val trackTotal: Int,
    val discNumber: Int,
    val discTotal: Int,
    val year: Int,
    val path: String,
    val dateModified: Long,
    val albumId: Long,
    val albumName: String,
    val artistName: String,
    val dateAdded: Long,
    val composer: String,
    val albumArtist: String,
    val genre: String,
    val audioProperties: AudioProperties,
    var artists: List<String>,
    var albumArtists: List<String>,
    var genres: List<String>,
    val isDeleted: Boolean,
    val replaygainTrack: Float,
    val replaygainAlbum: Float,
    val hasCover: Boolean,
    val releaseType: String?,
) : Parcelable {

    /** Java's form of the defaults: each set bit of [mask] takes the default for that argument. */
    constructor(
        id: Long, title: String?, trackNumber: Int, trackTotal: Int, discNumber: Int, discTotal: Int,
        year: Int, path: String?, dateModified: Long, albumId: Long, albumName: String?,
        artistName: String?, dateAdded: Long, composer: String?, albumArtist: String?, genre: String?,
        audioProperties: AudioProperties?, artists: List<String>?, albumArtists: List<String>?,
        genres: List<String>?, isDeleted: Boolean, replaygainTrack: Float, replaygainAlbum: Float,
        hasCover: Boolean, releaseType: String?, mask: Int, marker: DefaultConstructorMarker?,
    ) : this(
        if (mask and 1 != 0) -1L else id,
        if (mask and (1 shl 1) != 0 || title == null) "" else title,
        if (mask and (1 shl 2) != 0) 0 else trackNumber,
        if (mask and (1 shl 3) != 0) 0 else trackTotal,
        if (mask and (1 shl 4) != 0) 0 else discNumber,
        if (mask and (1 shl 5) != 0) 0 else discTotal,
        if (mask and (1 shl 6) != 0) 0 else year,
        if (mask and (1 shl 7) != 0 || path == null) "" else path,
        if (mask and (1 shl 8) != 0) 0L else dateModified,
        if (mask and (1 shl 9) != 0) 0L else albumId,
        if (mask and (1 shl 10) != 0 || albumName == null) "" else albumName,
        if (mask and (1 shl 11) != 0 || artistName == null) "" else artistName,
        if (mask and (1 shl 12) != 0) 0L else dateAdded,
        if (mask and (1 shl 13) != 0 || composer == null) "" else composer,
        if (mask and (1 shl 14) != 0 || albumArtist == null) "" else albumArtist,
        if (mask and (1 shl 15) != 0 || genre == null) "" else genre,
        if (mask and (1 shl 16) != 0 || audioProperties == null)
            AudioProperties(null, null, 0L, null, null, null, null, 127, null) else audioProperties,
        if (mask and (1 shl 17) != 0 || artists == null) emptyList() else artists,
        if (mask and (1 shl 18) != 0 || albumArtists == null) emptyList() else albumArtists,
        if (mask and (1 shl 19) != 0 || genres == null) emptyList() else genres,
        if (mask and (1 shl 20) != 0) false else isDeleted,
        if (mask and (1 shl 21) != 0) 0f else replaygainTrack,
        if (mask and (1 shl 22) != 0) 0f else replaygainAlbum,
        if (mask and (1 shl 23) != 0) false else hasCover,
        if (mask and (1 shl 24) != 0) null else releaseType,
    )

    /** The song's place in the playlist it was loaded for; the playlist loader numbers its copies. */
    var pos: Int = -1

    /** A separate Song with the same tags, so a playlist can number it without touching the library's. */
    fun createCopy(): Song = copy()

    val duration: Long
        get() = audioProperties.duration

    /** The duration as the lists show it, for example "3:05". */
    val readableDurationString: String
        get() = android.text.format.DateUtils.formatElapsedTime(duration / 1000)

    /** The split artist names joined, or the artist tag as it is when it was not split. */
    val displayArtistName: String
        get() = if (artists.isEmpty()) artistName else artists.joinToString(", ")

    val displayAlbumArtist: String
        get() = if (albumArtists.isEmpty()) albumArtist else albumArtists.joinToString(", ")

    val displayGenre: String
        get() = if (genres.isEmpty()) genre else genres.joinToString(", ")

    /** The MediaStore entry of this song, which the players and the share sheet open. */
    val songUri: Uri
        get() = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)

    override fun describeContents(): Int = 0

    /** Songs travel as Parcelable (tag editor requests, the external player's hand-off): each field in order. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeInt(trackNumber)
        dest.writeInt(trackTotal)
        dest.writeInt(discNumber)
        dest.writeInt(discTotal)
        dest.writeInt(year)
        dest.writeString(path)
        dest.writeLong(dateModified)
        dest.writeLong(albumId)
        dest.writeString(albumName)
        dest.writeString(artistName)
        dest.writeLong(dateAdded)
        dest.writeString(composer)
        dest.writeString(albumArtist)
        dest.writeString(genre)
        dest.writeSerializable(audioProperties)
        dest.writeStringList(artists)
        dest.writeStringList(albumArtists)
        dest.writeStringList(genres)
        dest.writeInt(if (isDeleted) 1 else 0)
        dest.writeFloat(replaygainTrack)
        dest.writeFloat(replaygainAlbum)
        dest.writeInt(if (hasCover) 1 else 0)
        dest.writeString(releaseType)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Song> {
            @Suppress("DEPRECATION")
            override fun createFromParcel(source: Parcel): Song = Song(
                source.readLong(), source.readString()!!, source.readInt(), source.readInt(), source.readInt(),
                source.readInt(), source.readInt(), source.readString()!!, source.readLong(), source.readLong(),
                source.readString()!!, source.readString()!!, source.readLong(), source.readString()!!,
                source.readString()!!, source.readString()!!, source.readSerializable() as AudioProperties,
                source.createStringArrayList()!!, source.createStringArrayList()!!, source.createStringArrayList()!!,
                source.readInt() != 0, source.readFloat(), source.readFloat(), source.readInt() != 0, source.readString(),
            )

            override fun newArray(size: Int): Array<Song?> = arrayOfNulls(size)
        }
    }
}

/** The first song that carries its own cover art, or null when none does. */
fun coverSong(songs: List<Song>): Song? = songs.firstOrNull { it.hasCover }
