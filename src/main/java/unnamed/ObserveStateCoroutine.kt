/*
 * Collects a MusicFragment's view-model flows only while its view lifecycle is at least STARTED.
 * observeWhileStarted launches four sibling collectors inside repeatOnLifecycle. That call cancels
 * them when the view drops below STARTED and relaunches them when it returns. Each collector hands
 * its values to a StateCollector built with a distinct index from 0 to 3.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

suspend fun MusicFragment.observeEvents() {
    viewModel.events.collect(StateCollector(this, 0))
}

suspend fun MusicFragment.observeSortAndFilter() {
    combine(viewModel.sortOrder, viewModel.filter) { sortOrder, filter -> sortOrder to filter }
        .collect(StateCollector(this, 1))
}

suspend fun MusicFragment.observeItems() {
    viewModel.items.collect(StateCollector(this, 2))
}

suspend fun MusicFragment.observeListState() {
    // combine emits nothing until all five flows have a value. After that it emits the list in
    // this fixed order whenever any of them changes.
    combine(
        viewModel.items,
        viewModel.filter,
        viewModel.selection,
        viewModel.viewMode,
        viewModel.sortOrder
    ) { items, filter, selection, viewMode, sortOrder ->
        listOf(items, filter, selection, viewMode, sortOrder)
    }.collect(StateCollector(this, 3))
}

suspend fun MusicFragment.observeWhileStarted() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch { observeEvents() }
        launch { observeSortAndFilter() }
        launch { observeItems() }
        launch { observeListState() }
    }
}
