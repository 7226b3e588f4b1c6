/*
 * Reacts to RecyclerView scrolling with one behaviour chosen by kind, casting target to the object
 * it drives. Scroll events adjust a MainFragment title (kind 1) or the queue's go-to-current
 * button (kind 2), while state changes refresh a PlaylistAdapter (kind 0) or collapse a bottom
 * sheet (kind 3).
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior

import com.pelvefen.music.fragments.main.main.MainFragment

class ScrollActionListener(val kind: Int, val target: Any) :
    RecyclerViewScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            // A positive dy passes false to updateTitle, and a zero or negative dy passes true.
            1 -> run { FragmentUtils.parentFragmentOf(target as PlaylistsFragment)!!.let { (it as MainFragment).updateTitle(if (dy > 0) false else true) } }
            2 -> run {
                val queueSheetController = target as QueueSheetController
                val binding = queueSheetController.binding
                val currentSongPosition = PlaybackQueueControls.getCurrentPosition()

                // A position of -1 means there is no current song, and the button is left as it
                // is.
                if (currentSongPosition != -1) {

                    val firstVisibleItemPosition =
                        (binding.list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    val lastVisibleItemPosition =
                        (binding.list.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                    if (firstVisibleItemPosition <= currentSongPosition && currentSongPosition <= lastVisibleItemPosition) {
                        binding.btnGotoCurrent.hide()
                    } else {
                        // With rows 5 to 12 visible, current song 3 rotates the button to 180,
                        // current song 20 sets it to 0, and current song 8 hides it.
                        binding.btnGotoCurrent.rotation = if (currentSongPosition < firstVisibleItemPosition) {
                            180f
                        } else {
                            0f
                        }

                        binding.btnGotoCurrent.show()
                    }
                }
            }
        }
    }

    override fun onScrollStateChanged(newState: Int) {
        when (kind) {
            0 -> run { (target as PlaylistAdapter).notifyDataSetChanged() }
            3 -> run {
                // Collapses only once the list comes to rest, not while it is being dragged or is
                // settling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    ((target as BaseBottomSheetFragment2<*, *>).dialog as BottomSheetDialog).behavior.setState(
                        BottomSheetBehavior.STATE_COLLAPSED)
            }
        }
    }
}
