package com.pelvefen.music.models

import android.os.Parcel
import android.os.Parcelable

/** A genre name with the songs tagged with it. */
data class Genre(val name: String, val songs: ArrayList<Song>) : java.io.Serializable, Parcelable {
    override fun describeContents() = 0

    /** The name, then the songs as one serialized list (Song is Serializable). */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeSerializable(songs)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Genre> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel) =
                Genre(source.readString()!!, source.readSerializable() as ArrayList<Song>)
            override fun newArray(size: Int) = arrayOfNulls<Genre>(size)
        }
    }
}
