package unnamed

/**
 * Kind 3 of SuspendSwitchCall, moved out unchanged: the home screen's renderer of an older design's
 * Result states, through HomeFragment's getListView and setLoading, HomeAdapter's getDiffer and a
 * fastScrollView of FastScrollBinding, which no file holds. HomeFragment's call of that kind names
 * HomeItemsCollector, which hands the rows to the home adapter's differ; nothing creates this class,
 * so this file stays pending.
 */
class HomeResultStates(private val target: Any?, private val receiver: Any?) {
    fun emit(value: Any?) {
        val result = value as Result
        val fragment = receiver as HomeFragment
        when (result) {
            is SuccessState -> {
                val adapter = target as HomeAdapter
                val data = result.data as List<*>
                adapter.getDiffer().submitList(data, null)
                // With data, the fast-scroll view fades in and the list view fades out.
                // The empty state below does the reverse.
                MathUtils.fadeIn((fragment.binding as FastScrollBinding).fastScrollView, 0, 7)
                MathUtils.fadeOut(fragment.getListView(), 0, 0, 7)
                fragment.setLoading(false)
            }
            is EmptyState3 -> {
                MathUtils.fadeIn(fragment.getListView(), 0, 7)
                MathUtils.fadeOut((fragment.binding as FastScrollBinding).fastScrollView, 0, 0, 7)
                fragment.setLoading(false)
            }
            is LoadingState2 -> {
                // Loading only sets the flag, and whichever view was visible stays as it
                // is.
                fragment.setLoading(true)
            }
            is ErrorState2 -> {
                fragment.setLoading(false)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
