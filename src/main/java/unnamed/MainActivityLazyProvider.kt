/*
 * A function object whose caseIndex picks what invoke returns. Case 0 returns the play button's
 * PlayButtonBehavior. Any other case builds a new MiniPlayerTransitionController from the
 * activity's parts on every call.
 */
package unnamed

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.pelvefen.music.activities.main.MainActivity
import com.pelvefen.music.activities.main.PlayButtonBehavior

class MainActivityLazyProvider(
    private val activity: MainActivity,
    private val caseIndex: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                // The casts throw if the params or their behavior are of another type.
                val params = activity.binding.playButton.layoutParams
                (params as CoordinatorLayout.LayoutParams).behavior as PlayButtonBehavior
            }
            else -> {
                val primary = activity.binding
                val playerFragment = activity.miniPlayerFragment
                val settings = activity.getSettings()
                val adapter = activity.controlsViewModel
                MiniPlayerTransitionController(primary, playerFragment, settings, activity, adapter)
            }
        }
    }
}
