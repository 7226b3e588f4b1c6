package unnamed

import androidx.activity.OnBackPressedCallback

/**
 * A screen's back press while it has a selection or an open drawer: kind 0 closes the navigation
 * drawer, kind 2 ends the selection of a BasePlaylistFragment. It starts disabled; the screen enables
 * it while the drawer is open or a selection is active.
 */
class BackPressCallback(val owner: Any, val kind: Int) : OnBackPressedCallback(false) {
    /** Follows the screen's drawer or selection state: enabled while it is open or active. */
    fun onChanged(selecting: Boolean) {
        isEnabled = selecting
    }

    override fun handleOnBackPressed() {
        when (kind) {
            0 -> (owner as NavigationDrawerController).toggleDrawer(true)
            2 -> (owner as BasePlaylistFragment<*>).selectionDelegate.exitSelectionIfActive()
            else -> throw IllegalArgumentException("BackPressCallback kind $kind")
        }
    }
}
