package com.pelvefen.music.models

import android.os.Parcel
import android.os.Parcelable

/** One entry of the play queue; [uniqueId] tells apart two entries of the same song. */
data class QueueSong(val song: Song, val uniqueId: Long) : java.io.Serializable, Parcelable {

    override fun describeContents() = 0

    /** The menu hands queue entries on as Parcelable: the song, then the id. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(song)
        dest.writeLong(uniqueId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QueueSong> {
            override fun createFromParcel(source: Parcel) =
                QueueSong(source.readValue(Song::class.java.classLoader) as Song, source.readLong())
            override fun newArray(size: Int) = arrayOfNulls<QueueSong>(size)
        }
    }
}
