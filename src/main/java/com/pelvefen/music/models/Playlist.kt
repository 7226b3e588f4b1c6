package com.pelvefen.music.models

import android.content.Context
import android.provider.MediaStore

/** A playlist of the device's media index, offered for import. */
data class Playlist(val id: Int, val name: String) {

    /** The media ids of the playlist's songs, in play order. */
    @Suppress("DEPRECATION")
    fun getSongs(context: Context): List<Long> {
        val uri = MediaStore.Audio.Playlists.Members.getContentUri("external", id.toLong())
        val ids = ArrayList<Long>()
        context.contentResolver.query(
            uri,
            arrayOf(MediaStore.Audio.Playlists.Members.AUDIO_ID),
            null,
            null,
            MediaStore.Audio.Playlists.Members.PLAY_ORDER,
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0))
            }
        }
        return ids
    }
}
