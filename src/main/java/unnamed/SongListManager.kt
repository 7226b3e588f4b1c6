package unnamed

import android.os.Parcelable

/**
 * The folders tab's list positions: the layout state saved under each folder path, and the path
 * saved last, which is the one open; [onOpen] opens it.
 */
class SongListManager(private val onOpen: (String) -> Unit = {}) {
    private var current: String? = null

    fun saveState(state: Parcelable?, path: String) {
        states[path] = state
        current = path
        onOpen(path)
    }

    fun getState(): String? = current

    companion object {
        /** Shared by every manager, so a position outlives the view model that saved it. */
        @JvmField val states = HashMap<String?, Parcelable?>()
    }
}
