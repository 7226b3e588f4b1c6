package com.pelvefen.music.models

import android.os.Parcel
import android.os.Parcelable

/** The song now playing, as the item of the player's media menu (which offers saving the queue). */
data class CurrentSong(val song: Song) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(song, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CurrentSong> {
            @Suppress("DEPRECATION")
            override fun createFromParcel(source: Parcel): CurrentSong = CurrentSong(source.readParcelable(Song::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<CurrentSong?> = arrayOfNulls(size)
        }
    }
}
