/*
 * Picks what an equalizer screen collects by index. Index 0 collects the auto-EQ profile state and
 * 1 the target state, each into an EqualizerRenderAdapter given that index. Any other index runs
 * WorkerContinuation while the view lifecycle is at least STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelvefen.music.fragments.equalizer.EqualizerFragment
import kotlinx.coroutines.CoroutineScope

class EqualizerCollector(
    private val index: Int,
    private val fragment: EqualizerFragment
) {

    suspend fun collect() {
        when (index) {
            0 -> fragment.getAutoEq().profileState.collect(EqualizerRenderAdapter(fragment, 0));
            1 -> fragment.getAutoEq().targetState.collect(EqualizerRenderAdapter(fragment, 1))
            else -> {
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, WorkerContinuation(
                    5, null, fragment) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
