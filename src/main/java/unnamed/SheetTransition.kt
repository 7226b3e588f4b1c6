package unnamed

import android.animation.ValueAnimator
import com.pelvefen.music.fragments.player.PlayerSheet

/**
 * Moves the player sheet between its states; animator is the running move, if any, and
 * applyState puts the sheet in a state again after its peek height changed.
 */
class SheetTransition(@JvmField val sheet: PlayerSheet) {
    @JvmField var animator: ValueAnimator? = null

    fun applyState(state: Int) {
        sheet.getBehavior().state = state
    }
}
