/*
 * Drives the queue bottom sheet of MainActivity. It builds the queue list, keeps it in step with
 * the music service's observed values, and ties the sheet's state to the player sheet's dragging
 * and to back handling. All setup happens in init, which forces the sheet into state 4 and applies
 * that state's effects before it registers the back callback. After that the sheet behavior calls
 * onStateChanged and onSlide here, and queue taps, moves and removals go to PlaybackQueueControls
 * just as in QueueFragment.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvefen.music.R
import com.pelvefen.music.activities.base.MusicServiceViewModel
import com.pelvefen.music.activities.main.MainActivity
import com.pelvefen.music.models.QueueSong
import kotlinx.coroutines.launch
import java.util.LinkedHashSet
import com.bumptech.glide.Glide

/**
 * Controls the queue bottom sheet and its list.
 */
class QueueSheetController(
    @JvmField val binding: QueueSheetBindingBase,
    @JvmField val activity: MainActivity,
    timerViewModel: SleepTimerState,
    model: MusicServiceViewModel,
    activity2: MainActivity
) : SheetCallback, QueueOwner, ClickDispatcher2 {

    /**
     * Built in init with activity2 as its fourth argument, then set on binding.list.
     */
    @JvmField val adapter: QueueAdapter4
    /**
     * Its enabled flag follows the sheet state in onStateChanged, and it is turned off whenever
     * the sheet enters state 4.
     */
    @JvmField val onBackCallback: BottomSheetCallback

    init {
        adapter = QueueAdapter4(
            this,
            this,
            binding.list,
            activity2,
            Glide.with(activity)
        )

        onBackCallback = BottomSheetCallback(this, 1)

        val flow = timerViewModel.flag
        // The flag flow is collected in the activity's lifecycle scope, with this controller
        // handed to the collector.
        activity.lifecycleScope.launch(block = QueueSheetStateCollector(activity, flow, null, this))

        binding.queueSheet.getBehavior().lastScale = activity.resources
            .getDimensionPixelSize(R.dimen.anb)
        binding.queueSheet.animateCornerRadius = false
        binding.queueSheet.getBehavior().addCallback(this)
        // ignoreEvents is raised around setState, so the move to state 4 is made with events
        // ignored; the explicit onStateChanged call below then applies that state's handling.
        binding.queueSheet.getBehavior().let { behavior ->
            behavior.ignoreEvents = true
            behavior.setState(4)
            behavior.ignoreEvents = false
        }

        // Runs state 4's handling by hand: instant scroll to the current song, slide offset 0,
        // player sheet draggable and back callback disabled, all before the callback is
        // registered.
        onStateChanged(binding.queueSheet, 4)
        binding.queueSheet.getBehavior().setHideable(false)
        // Registered while still disabled from above, so back presses go to other handlers until
        // the sheet leaves state 4.
        activity.onBackPressedDispatcher.addCallback(activity, onBackCallback)

        binding.list.let { rv ->
            rv.setHasFixedSize(true)
            rv.adapter = adapter
        }

        // Observed with the activity as owner, so these live as long as the activity; each
        // QueueSaveHandler case number picks its branch.
        model.progress.observe(activity, ObserverWrapper2(
            QueueSaveHandler(this, 0), 11
        ))
        model.shuffleEnabled.observe(activity, ObserverWrapper2(
            QueueSaveHandler(this, 1), 11
        ))
        model.queue.observe(activity, ObserverWrapper2(
            QueueSaveHandler(this, 2), 11
        ))

        binding.btnGotoCurrent.setOnClickListener(ClickDispatcher(5, this))
        binding.list.addOnScrollListener(ScrollActionListener(2, this))
    }

    /**
     * Plays the tapped index if a service is present, and does nothing otherwise.
     */
    override fun onItemClick(list: ArrayList<*>, i: Int, holder: ItemHolder2) {
        PlaybackQueueControls.service?.let { it.playAt(i) }
    }

    override fun onMoved(from: Int, to: Int) {
        PlaybackQueueControls.moveQueueItem(from, to)
    }

    /** Scrolls the queue list to the currently playing item. */
    fun scrollToCurrent(smooth: Boolean) {
        val position = PlaybackQueueControls.getCurrentPosition()
        val maxPosition = adapter.items.size - 1
        // Same clamping as in QueueFragmentCallback: an empty adapter yields target 0, and a
        // position past the end lands on the last item.
        val targetPosition = UiUtils.clamp(
            position, 0,
            if (maxPosition < 0) 0 else maxPosition
        )
        // The smooth path returns early; the instant path puts the target at the top edge with
        // offset 0.
        if (smooth) {
            val scroller = LinearScroller(activity)
            scroller.setTargetPosition(targetPosition)
            (binding.list.layoutManager as LinearLayoutManager).startSmoothScroll(scroller)
            return
        }
        (binding.list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(targetPosition, 0)
    }

    override fun onQueueChanged(position: Int) {
        PlaybackQueueControls.removeQueueItem(position)
    }

    override fun onSaved(value: Any, saved: Boolean) {
        val item = value as QueueSong
    }

    override fun onSetChanged(deviceItems: LinkedHashSet<*>) {}

    override fun onSheetUpdated() {
        // Re-applies the handling for whatever state the sheet is in now.
        onStateChanged(binding.queueSheet, binding.queueSheet.getBehavior().state)
    }

    override fun onStateChanged(view: View, state: Int) {
        val mainActivity = activity
        when (state) {
            // States 1 and 2 both lock the player sheet's dragging; only 2 also enables back
            // handling.
            1 -> {
                mainActivity.binding.playerSheet.getBehavior().draggable = false
            }

            2 -> {
                mainActivity.binding.playerSheet.getBehavior().draggable = false
                onBackCallback.isEnabled = true
            }

            // Removing and re-adding the back callback makes it the most recently added one, which
            // the dispatcher tries first.
            3 -> {
                onSlide(1.0f)
                mainActivity.binding.playerSheet.getBehavior().draggable = false
                onBackCallback.remove()
                mainActivity.onBackPressedDispatcher.addCallback(mainActivity, onBackCallback)
                onBackCallback.isEnabled = true
            }

            4 -> {
                // Collapsing jumps instantly to the current song, and the zero offset hides the
                // list.
                scrollToCurrent(false)
                onSlide(0.0f)
                mainActivity.binding.playerSheet.getBehavior().draggable = true
                onBackCallback.isEnabled = false
            }

            else -> {
                // Any other state unlocks the player sheet and leaves back handling as it was.
                mainActivity.binding.playerSheet.getBehavior().draggable = true
            }
        }
    }

    /** Fades the sheet in proportion to its slide offset. */
    override fun onSlide(slideOffset: Float) {
        // The interpolated offset is mapped from the range 0..1 onto 0.6..0.9.
        val alpha = MathUtils.mapRange(
            0.0f, 1.0f, 0.6f, 0.9f,
            Interpolators.fast.getInterpolation(slideOffset)
        )
        binding.queueSheet.setAlpha(alpha)
        // Only an offset of exactly 0 hides the list; any partial slide shows it.
        binding.list.setVisibility(if (slideOffset == 0.0f) 8 else 0)
    }
}
