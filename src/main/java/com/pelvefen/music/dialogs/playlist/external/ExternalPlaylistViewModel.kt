package com.pelvefen.music.dialogs.playlist.external

import android.app.Application
import android.content.Context
import android.provider.MediaStore
import com.pelvefen.music.models.Playlist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApplicationViewModel
import unnamed.Action2
import unnamed.ExternalPlaylistDialogFragment
import unnamed.PlaylistDialogAction
import unnamed.PlaylistItemClickListener

/**
 * Behind ExternalPlaylistDialogFragment: imports a playlist of the device's media index through
 * [dialogAction]; [tempFirst] is that action's result, on which the dialog closes.
 */
class ExternalPlaylistViewModel(
    application: Application,
    @JvmField val dialogAction: PlaylistDialogAction,
) : ApplicationViewModel(application) {
    @JvmField
    val tempFirst: Action2 = dialogAction.tempFirst as Action2

    /** Imports the media index's playlist [playlistId], as a click on it in the list does. */
    @Suppress("DEPRECATION")
    suspend fun fetchAudioUriFromPlaylist(dialog: ExternalPlaylistDialogFragment, context: Context, playlistId: Int) {
        val name = withContext(Dispatchers.IO) {
            context.contentResolver.query(
                MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Audio.Playlists.NAME),
                MediaStore.Audio.Playlists._ID + " = ?",
                arrayOf(playlistId.toString()),
                null,
            )?.use { if (it.moveToFirst()) it.getString(0) else null }
        } ?: return
        PlaylistItemClickListener(dialog, arrayListOf(Playlist(playlistId, name))).onItemClick(null, null, 0, 0)
    }
}
