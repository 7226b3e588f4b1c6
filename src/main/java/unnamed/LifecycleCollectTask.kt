package unnamed

import android.animation.ValueAnimator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] while [owner] is started. Kind 19, the one PlayerThemeFragment launches: each
 * palette the gradient theme publishes becomes the controls' tint, blended in from the last one
 * through ThemeAnimationListener (the first is applied at once).
 */
class LifecycleCollectTask(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val target: Any,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { value ->
                val palette = value as? PaletteRequest ?: return@collect
                val fragment = target as PlayerThemeFragment
                // Light shades of the vibrant palette over the dark gradient; the icon takes its
                // darkest shade so it reads on the light button.
                val colors = palette.vibrantPalette
                val end = TintState(colors[200]!!, colors[900]!!, colors[50]!!, colors[200]!!, colors[100]!!)
                val from = fragment.currentTint
                fragment.currentTint = end
                fragment.themeAnimator?.cancel()
                if (from == null) {
                    fragment.applyTint(end)
                } else {
                    fragment.themeAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                        addUpdateListener(ThemeAnimationListener(fragment, from, end, 0))
                        start()
                    }
                }
            }
        }
    }
}
