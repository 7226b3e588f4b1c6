/*
 * Handles the observed updates of QueueFragment, with caseId choosing the branch. Case 0
 * smooth-scrolls to the current queue position. Cases 1 and 2 refresh the adapter's current song
 * and shuffle state. Any other id replaces the adapter's items and swaps the list with the
 * empty-state view. Every branch reads owner.adapter, and those that touch views also read
 * owner.binding!!, so a callback must only run while the fragment's view exists.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvefen.music.models.Song
import com.pelvefen.music.widget.FadingEdgeRecyclerView

/** Observer callbacks of [QueueFragment], selected by [caseId]. */
class QueueFragmentCallback(val owner: QueueFragment, val caseId: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (caseId) {
            0 -> {
                val position = PlaybackQueueControls.getCurrentPosition()
                val adapter = this.owner.adapter
                val lastIndex = adapter.items.size - 1
                // The current position is clamped into the adapter's range: with 5 items and
                // position 7 the target is 4, and an empty adapter gives lastIndex -1, so the
                // range becomes 0..0 and the target is 0.
                val targetPosition = UiUtils.clamp(
                    position, 0,
                    if (lastIndex < 0) 0 else lastIndex
                )
                val binding = this.owner.binding!!
                val recyclerView = binding.list as FadingEdgeRecyclerView
                val linearLayoutManager = recyclerView.getLayoutManager() as LinearLayoutManager
                val linearSmoothScroller = LinearScroller(this.owner.requireContext())
                linearSmoothScroller.setTargetPosition(targetPosition)
                linearLayoutManager.startSmoothScroll(linearSmoothScroller)
            }

            1 -> {
                val currentSong = value as Song?
                val shuffle = PlaybackQueueControls.isShuffleEnabled()
                val adapter = this.owner.adapter
                // The current song id and the shuffle state are both read from
                // PlaybackQueueControls rather than from the observed value.
                adapter.onUpdate(PlaybackQueueControls.getCurrentSongId(), shuffle)
            }

            2 -> {
                val shuffle = value as Boolean?
                val adapter = this.owner.adapter
                // Here the observed shuffle value itself is passed on, and it may be null.
                adapter.onUpdate(PlaybackQueueControls.getCurrentSongId(), shuffle)
            }

            else -> {
                val queue = value as List<*>
                val adapter = this.owner.adapter
                // The items are a fresh copy of PlaybackQueueControls' queue songs, while
                // emptiness below is judged from the observed list.
                adapter.replaceItems(
                    ArrayList(PlaybackQueueControls.getQueueSongs()),
                    TaskRunnable2(
                        14,
                        this.owner
                    )
                )
                val empty = queue.isEmpty()
                // 0 and 8 are View.VISIBLE and View.GONE, so exactly one of the empty-state view
                // and the list is shown.
                this.owner.emptyStateView.setVisibility(if (empty) 0 else 8)
                (this.owner.binding!!.list as FadingEdgeRecyclerView).setVisibility(if (empty) 8 else 0)
            }
        }
    }
}
