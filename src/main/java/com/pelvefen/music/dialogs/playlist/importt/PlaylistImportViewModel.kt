package com.pelvefen.music.dialogs.playlist.importt

import android.app.Application
import unnamed.ApplicationViewModel
import unnamed.ArtistsFetchAction

/**
 * Behind ImportPlaylistDialog: [parsedUri] is the action that reads the playlist file the dialog
 * is opened with and adds it to the library; the dialog observes its result.
 */
class PlaylistImportViewModel(
    application: Application,
    @JvmField val parsedUri: ArtistsFetchAction,
) : ApplicationViewModel(application)
