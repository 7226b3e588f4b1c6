package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** What a fragment of the main screen reaches through its host: the nav controller and navigation. */
object FragmentExtensions {
    @JvmStatic
    fun navController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun homeNavigator(fragment: Fragment): MainNavigation = fragment.requireMainNavigation()

    /** Collects [flow] into [collector] while [owner] is at least started. */
    @JvmStatic
    fun <T> observe(flow: Flow<T>, owner: LifecycleOwner, collector: FlowCollector<T>) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect(collector) }
        }
    }
}
