package unnamed

import androidx.activity.OnBackPressedCallback

/**
 * A screen's back press while it has a selection: kind 2 ends the selection of a
 * BasePlaylistFragment. It starts disabled; the screen enables it while a selection is active.
 */
class BackPressCallback(val owner: Any, val kind: Int) : OnBackPressedCallback(false) {
    /** Follows the screen's selection state: enabled while a selection is active. */
    fun onChanged(selecting: Boolean) {
        isEnabled = selecting
    }

    override fun handleOnBackPressed() {
        when (kind) {
            2 -> (owner as BasePlaylistFragment<*>).selectionDelegate.exitSelectionIfActive()
            else -> throw IllegalArgumentException("BackPressCallback kind $kind")
        }
    }
}
