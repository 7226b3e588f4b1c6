package unnamed

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelvefen.music.activities.main.MainActivity

/**
 * The main activity's player sheet: hidden while the queue is empty, shown collapsed once there is
 * something to play. It holds the activity's views and the mini player's controller.
 */
class PlayerSheetController(@JvmField val activity: MainActivity, @JvmField val binding: MainBinding) {
    /** The activity's views, as the insets and drawer code read them. */
    @JvmField val holder: MainBinding = binding
    @JvmField val miniPlayerController = MiniPlayerController(binding)

    /** Shows the sheet collapsed, unless it is already up. */
    fun show() {
        val behavior = binding.playerSheet.getBehavior()
        if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
