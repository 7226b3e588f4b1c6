package com.pelvefen.music.activities.main

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.EventLiveData
import unnamed.MainActivityHelper
import unnamed.MediaRepository
import unnamed.RequestLock
import unnamed.SettingsStore
import unnamed.BatchContext
import unnamed.SongItem3
import unnamed.WrappedObjectError
import com.pelvefen.music.models.Song

/**
 * The main activity's state shared with its fragments: the dialog requests that MainNavigation
 * carries out, the player-sheet and list requests, the pending playlist and cover edits, and the
 * playlists saved to a picked folder.
 */
class MainActivityViewModel(
    application: Application,
    mediaRepository: Any?,
    @JvmField val helper: MainActivityHelper,
    @JvmField val settingsStore: SettingsStore,
) : AndroidViewModel(application) {
    /** The library repository the component hands in. */
    @JvmField val repository: MediaRepository = mediaRepository as MediaRepository

    @JvmField val sortDialogRequest = WrappedObjectError<Any?>()
    @JvmField val tagEditorRequest = WrappedObjectError<Any?>()
    @JvmField val mediaItemMenuRequest = WrappedObjectError<Any?>()
    @JvmField val blacklistRequest = WrappedObjectError<Any?>()
    @JvmField val expandPlayerRequest = WrappedObjectError<Boolean>()
    @JvmField val isRunning = WrappedObjectError<Boolean>()
    @JvmField val fabVisible = WrappedObjectError<Boolean>()
    @JvmField val playFlow = WrappedObjectError<Any?>()
    @JvmField val albumFlow = WrappedObjectError<Any?>()
    @JvmField val updatesLiveData = WrappedObjectError<Any?>()
    @JvmField val searchRequests = EventLiveData()
    @JvmField val uriEvents = EventLiveData()
    @JvmField val eventFlow = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    /** The id of the item whose cover is being picked (the playlist of choose_artwork). */
    @JvmField var editedItemId: Int? = null

    /** The playlists waiting to be saved. */
    @JvmField var pendingPlaylists: List<Any?>? = null

    /** Where the pending playlists are saved from, with the save's state. */
    @JvmField val scope = BatchContext(application)

    fun setFabVisible(visible: Boolean) = fabVisible.setValue(visible)

    fun setSort(sort: Any?) = sortDialogRequest.setValue(sort)

    /** Rows picked in the media item menu: the item and the row's id; MainActivity runs each through MenuActionHandler. */
    @JvmField val menuSelections = WrappedObjectError<Pair<Parcelable, Int>>()

    fun handle(item: Parcelable, itemId: Int) = menuSelections.setValue(item to itemId)

    /** Asks for the tag editor on the song, from the menu item that opened it (such as edit_lyrics). */
    fun editSong(song: Song?, itemId: Int) = tagEditorRequest.setValue(RequestLock(song))

    /** The sort sheet's choices, each taken once by the list it was made for (SortFlowCollector). */
    @JvmField val sortEvents = WrappedObjectError<RequestLock>()

    /** Hands the choice to its list, then keeps it under the list's keys, whose sorted list then sorts anew (SortedListState). */
    fun setSortBy(sort: SongItem3) {
        sortEvents.setValue(RequestLock(sort))
        repository.preferences.edit().putInt(sort.key, sort.sort.id).putBoolean(sort.tempSecond, sort.ascending).apply()
    }
}
