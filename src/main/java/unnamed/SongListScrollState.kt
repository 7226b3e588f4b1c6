package unnamed

import android.os.Parcelable

/** The list layout state saved for a folder path (SongListManager.saveState), or null if none was. */
class SongListScrollState(private val path: String?) {
    fun getViewState(): Parcelable? = SongListManager.states[path]
}
