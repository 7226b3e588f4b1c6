package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each list of home rows that HomeViewModel.homeItems sends (every row placed so far, in
 * section order) to the home adapter's differ, which diffs it against the rows shown. The kind
 * and fragment arguments of the home screen's call are not read.
 */
class HomeItemsCollector(
    private val adapter: HomeAdapter,
    kind: Int,
    fragment: HomeFragment
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        adapter.differ().submitList(value as List<*>?, null)
    }
}
