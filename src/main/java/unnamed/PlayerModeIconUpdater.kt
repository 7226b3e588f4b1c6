/*
 * Applies a shuffle or repeat mode to its button's drawable state. Index 0 handles shuffle and any
 * other index handles repeat. The first argument decides whether the drawables skip their
 * transition animation.
 */
package unnamed

import com.pelvefen.music.fragments.player.mainplayer.controls.PlayerControlsFragment
import com.pelvefen.music.models.RepeatMode
import com.pelvefen.music.models.ShuffleMode

class PlayerModeIconUpdater(val playerControlsFragment: PlayerControlsFragment, val index: Int) :
    BinaryFunction {
    override fun invoke(componentContext: Any?, obj: Any?): Any? {
        val fragmentContext = componentContext as Boolean
        val value = obj
        return when (index) {
            0 -> {
                // SHUFFLE sets the checked state, and any other mode clears it.
                val elevation = if ((value as ShuffleMode) == ShuffleMode.SHUFFLE) {
                    1
                } else {
                    -1
                }
                // 16842912 is android.R.attr.state_checked; a negative value clears the state
                (playerControlsFragment.binding as PlayerControlsBinding).shuffleView.setImageState(
                    intArrayOf(elevation * 16842912),
                    true
                )
                // When true, the drawable jumps straight to the new state instead of animating the
                // change.
                if (fragmentContext) {
                    (playerControlsFragment.binding as PlayerControlsBinding).shuffleView.jumpDrawablesToCurrentState()
                }
                Unit
            }

            else -> {
                // Each repeat mode maps to its own state set through repeatModes. The !! makes a
                // mode that is missing from that map throw.
                val buttonBarMinWidth = repeatModes[value as RepeatMode]!!.stateIds
                (playerControlsFragment.binding as PlayerControlsBinding).repeatView.setImageState(
                    buttonBarMinWidth,
                    true
                )
                if (fragmentContext) {
                    (playerControlsFragment.binding as PlayerControlsBinding).repeatView.jumpDrawablesToCurrentState()
                }
                Unit
            }
        }
    }
}
