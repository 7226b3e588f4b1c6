package unnamed

import android.animation.ValueAnimator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.pelvefen.music.fragments.stats.ListeningStatsFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * A coroutine body for CoroutineUtils.launch that collects [flow] while [owner] is at least
 * STARTED (collection stops below it and starts again on return), handing each value to [target]:
 * kind 4 the drawer, which closes on each main-screen event; kind 13 PlayerFragment's sheet, filled by each palette; kind 8 the listening stats screen,
 * which shows each window's stats; kind 19 PlayerThemeFragment, tinted by each gradient palette.
 * The former kinds 20 and 24 are TaskJob's; 26 is another job.
 */
class ChangelogDialogEmitter(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val target: Any,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { collectWhileStarted() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun collectWhileStarted() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { value ->
                when (kind) {
                    4 -> (target as NavigationDrawerController).toggleDrawer(false)
                    19 -> (value as? PaletteRequest)?.let { tint(target as PlayerThemeFragment, it) }
                    13 -> (value as? PaletteRequest)?.let { (target as PlayerFragment).tint(it) }
                    else -> (target as ListeningStatsFragment).showStats(value as StatsUiModel?)
                }
            }
        }
    }

    /**
     * Light shades of the vibrant palette over the dark gradient, the icon its darkest shade so it
     * reads on the light button; blended in from the last tint (the first is applied at once).
     */
    private fun tint(fragment: PlayerThemeFragment, palette: PaletteRequest) {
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
