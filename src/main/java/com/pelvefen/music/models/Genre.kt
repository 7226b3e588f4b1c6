/*
 * Holds a genre's name and songs; writeToParcel writes the name and then the song list, and
 * CREATOR must read them back in that same order.
 */
package com.pelvefen.music.models

import android.os.Parcel
import android.os.Parcelable

/** A genre name with the songs tagged with it. */
data class Genre(val name: String, val songs: ArrayList<Song>) : java.io.Serializable, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeTypedList(songs)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Genre> {
            // Reads in write order; a null name or list throws.
            override fun createFromParcel(source: Parcel) =
                Genre(source.readString()!!, source.createTypedArrayList(Song.CREATOR)!!)
            override fun newArray(size: Int) = arrayOfNulls<Genre>(size)
        }
    }
}
