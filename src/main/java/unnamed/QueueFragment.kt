/*
 * Shows the playback queue as a list inside a parent MainFragment, and forwards taps, moves and
 * removals to PlaybackQueueControls. onCreateView makes the RecyclerView the whole layout.
 * onViewCreated then builds a QueueAdapter4, takes the parent's empty-state view and subscribes
 * four QueueFragmentCallback cases, all tied to the view lifecycle owner. onDestroyView undoes the
 * adapter and empty-state wiring and drops the binding, so binding is only set between
 * onCreateView and onDestroyView.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.pelvefen.music.R
import com.pelvefen.music.activities.base.MusicServiceViewModel
import com.pelvefen.music.fragments.main.main.MainFragment
import com.pelvefen.music.models.QueueSong
import com.pelvefen.music.widget.EmptyStateView
import com.pelvefen.music.widget.FadingEdgeRecyclerView
import java.util.LinkedHashSet
import com.bumptech.glide.Glide
import kotlin.reflect.KProperty

@SuppressLint("ClickableViewAccessibility")
class QueueFragment : HiltAndroidXFragment(), QueueOwner, ClickDispatcher2 {
    /**
     * Set in onCreateView and cleared in onDestroyView; every read uses !!, which
     * QueueFragmentCallback also relies on, so it must only be read while the view exists.
     */
    var binding: QueueFragmentBinding? = null
    /**
     * Assigned in onViewCreated; reading it before then throws, because it is lateinit.
     */
    lateinit var adapter: QueueAdapter4

    val viewModel: MusicServiceViewModel by activityViewModels()

    /**
     * Stored through a FragmentProperty delegate bound to this fragment; QueueFragmentCallback
     * shows or hides it opposite to the list.
     */
    var emptyStateView: EmptyStateView by FragmentProperty(this)

    /**
     * The tapped index goes straight to the service's playAt; when no service is present the tap
     * does nothing.
     */
    override fun onItemClick(list: ArrayList<*>, i: Int, holder: ItemHolder2) {
        PlaybackQueueControls.service?.let { it.playAt(i) }
    }

    /**
     * A drag move is passed on as from/to queue indices.
     */
    override fun onMoved(from: Int, to: Int) {
        PlaybackQueueControls.moveQueueItem(from, to)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val inflate = inflater.inflate(R.layout.cb, group, false)
            ?: throw NullPointerException("rootView")
        // The layout's root must be the list itself, or this cast fails; the same view then fills
        // both binding slots.
        val list = inflate as FadingEdgeRecyclerView
        this.binding = QueueFragmentBinding(list, list)
        return list
    }

    override fun onDestroyView() {
        // Detaches the adapter's edge scroller from the RecyclerView before the adapter is removed
        // and the view goes away.
        adapter.edgeScroller.attachToRecyclerView(null)

        (binding!!.list as FadingEdgeRecyclerView).adapter = null

        // Requires the parent to still be a MainFragment with a live binding; otherwise the cast
        // or !! throws.
        val binding = (FragmentUtils.parentFragmentOf(this)!! as MainFragment).binding!!
        // The parent's empty state view was taken over as this fragment's, so it is unbound
        // here.
        ViewUtils.unbind((binding as MainFragmentBinding).emptyState)

        // Cleared so the fragment keeps no reference to the destroyed view.
        this.binding = null
        super.onDestroyView()
    }

    /**
     * A removal request from the adapter is passed on as a queue index.
     */
    override fun onQueueChanged(position: Int) {
        PlaybackQueueControls.removeQueueItem(position)
    }

    override fun onSaved(value: Any, saved: Boolean) {
        val item = value as QueueSong
    }

    override fun onSetChanged(deviceItems: LinkedHashSet<*>) {}

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        val list = binding!!.list as FadingEdgeRecyclerView
        val windowInsetHelper = MathUtils2.createContextMenuMarker(this)
        this.adapter = QueueAdapter4(
            this, this, list,
            windowInsetHelper,
            Glide.with(this)
        )
        (binding!!.list as FadingEdgeRecyclerView).setHasFixedSize(true)
        (binding!!.list as FadingEdgeRecyclerView).adapter = this.adapter

        // The empty state view is the parent's, not a view of this fragment.
        val findViewById = ((FragmentUtils.parentFragmentOf(this)!! as MainFragment)
            .binding!! as MainFragmentBinding).emptyState
        emptyStateView = findViewById

        // Sets the icon and text resources shown while the queue is empty.
        emptyStateView.setEmptyState(EmptyState(R.drawable.ti, R.string.so, null, 12))

        (FragmentUtils.parentFragmentOf(this)!! as MainFragment).viewModel.repository
            .observe(getViewLifecycleOwner(), ObserverWrapper2(QueueFragmentCallback(this, 0), 2))
        // Each observer wraps a QueueFragmentCallback whose case number picks its branch: the
        // parent's repository above uses 0 to smooth-scroll to the current song, progress 1,
        // shuffle 2 and the queue 3.
        viewModel.progress.observe(
            getViewLifecycleOwner(),
            ObserverWrapper2(
                QueueFragmentCallback(this, 1),
                24
            )
        )
        viewModel.shuffleEnabled.observe(
            getViewLifecycleOwner(),
            ObserverWrapper2(
                QueueFragmentCallback(this, 2),
                24
            )
        )
        viewModel.queue.observe(
            getViewLifecycleOwner(),
            ObserverWrapper2(
                QueueFragmentCallback(this, 3),
                24
            )
        )

        ViewUtils.addItemDecoration(
            binding!!.list as FadingEdgeRecyclerView,
            WindowInsetsApplier(2)
        )
    }

    companion object {
        /** The delegated property, as WindowInsetsApplier reads it. */
        @JvmField val PROPERTIES: Array<KProperty<*>> = arrayOf(QueueFragment::emptyStateView)
    }
}
