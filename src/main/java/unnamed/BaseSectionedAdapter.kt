/*
 * Backs a RecyclerView list of three sections: header rows counted by headerItemCount, content
 * rows held in items, and footer rows counted by footerItemCount. getItemCount caches the three
 * counts, and getItemViewType, onBindViewHolder and removeItems read those cached values, so they
 * follow the last getItemCount call rather than the live list. Each section's local view type or
 * index is packed into its own band of view-type numbers, which onCreateViewHolder unpacks to pick
 * the subclass factory. Song rows also get a staggered entry animation, a selection set toggled by
 * long press, and playback updates pushed through onUpdate.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.pelvefen.music.R
import com.pelvefen.music.models.Song

import java.util.ArrayList
import java.util.LinkedHashSet

abstract class BaseSectionedAdapter(
    @JvmField val selectionPredicate: SelectionTracker,
    private val staggerDelay: Int = 35,
    private val itemAnimationRes: Int = R.anim.ag,
    private val asyncEnabled: Boolean = true
) : ActiveSetTracker(), UpdateListener {

    /** Java subclasses' constructor: the default stagger, animation and async diffing. */
    constructor(selectionPredicate: SelectionTracker) : this(selectionPredicate, 35, R.anim.ag, true)

    /**
     * Created on first access through the handler delegate; it runs animateRunnable on the main
     * thread.
     */
    @JvmField val handlerLazy = lazy {
        Handler(Looper.getMainLooper())
    }
    private val handler by handlerLazy

    companion object {
        // View types: headers start at 1, footers at 214748365, content items at 429496729
        const val HEADER_OFFSET: Int = 1
        /**
         * Each band is 214748364 wide: headers take 1 to 214748364, footers 214748365 to
         * 429496728, content 429496729 to 644245092, so with checkViewType keeping local values
         * below 214748364 the bands never overlap.
         */
        const val FOOTER_OFFSET: Int = 214748365
        const val CONTENT_OFFSET: Int = 429496729
        private const val CONTENT_LIMIT: Int = 644245093
        private const val MAX_VIEW_TYPE: Int = 214748364

        /**
         * Payload markers are compared by identity, since a plain Any uses identity equality;
         * PAYLOAD_SELECTION makes a rebind update only the activated state.
         */
        @JvmField
        val PAYLOAD_SELECTION = Any()

        @JvmField
        val PAYLOAD_CLICK = Any()

        @JvmField
        val PAYLOAD_LONG = Any()

        @JvmStatic
        fun checkViewType(viewType: Int) {
            // Negative values throw too, so a negative contentViewType or a position outside its
            // section fails here instead of landing in another band.
            if (viewType < 0 || viewType >= MAX_VIEW_TYPE) {
                throw IllegalStateException("viewType must be between 0 and 214748364")
            }
        }
    }

    /**
     * Posted after a batch of binds; when it runs, the stagger ends and the delay counter restarts
     * at zero.
     */
    @JvmField val animateRunnable = Runnable {
        animationsLocked = false
        animationDelayOffset = 0
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // A drag cancels all running and pending row animations.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                clearAnimations()
            }
        }
    }

    /**
     * Set by getItemCount and stale until it runs again.
     */
    private var headerCount: Int = 0
    private var contentCount: Int = 0
    private var footerCount: Int = 0
    @JvmField var animateItems: Boolean = false
    /**
     * While true, each bound song row starts itemAnimationRes with a start offset that grows by
     * staggerDelay per row, e.g. 0, 35 and 70 ms for three rows bound with the default.
     */
    @JvmField var animationsLocked: Boolean = false
    @JvmField var animationDelayOffset: Int = 0
    private var recyclerView: RecyclerView? = null

    open fun headerItemCount(): Int = 0
    open fun footerItemCount(): Int = 0
    open fun contentViewType(position: Int): Int = 1

    @JvmField val items = ArrayList<Any?>()
    /**
     * Lazy, so getDiffCallback, which subclasses implement, is not called while this base
     * constructor runs.
     */
    @JvmField val differLazy = lazy {
        ListDiffer(getDiffCallback(), this, 0)
    }
    private val differ by differLazy

    final override fun getItemCount(): Int {
        headerCount = headerItemCount()
        contentCount = items.size
        footerCount = footerItemCount()
        // Example: 2 headers, 3 items and 1 footer give 6 rows.
        return headerCount.plus(contentCount).plus(footerCount)
    }

    /**
     * With those counts, position 0 gives 1, position 3 gives CONTENT_OFFSET plus
     * contentViewType(1), and position 5 gives FOOTER_OFFSET. When items is empty every row after
     * the headers is treated as a footer.
     */
    final override fun getItemViewType(position: Int): Int = when {
        headerCount > 0 && position < headerCount -> {
            checkViewType(position)
            HEADER_OFFSET.plus(position)
        }
        contentCount > 0 && position - headerCount < contentCount -> {
            val viewType = contentViewType(position - headerCount)
            checkViewType(viewType)
            CONTENT_OFFSET.plus(viewType)
        }
        else -> {
            val footerPosition = position - headerCount - contentCount
            checkViewType(footerPosition)
            FOOTER_OFFSET.plus(footerPosition)
        }
    }

    abstract fun createContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemHolder2

    open fun createHeaderViewHolder(parent: ViewGroup, viewType: Int): ItemHolder2? {
        return null
    }

    open fun createFooterViewHolder(parent: ViewGroup): ItemHolder2? = null

    /**
     * The scroll listener is registered only if animateItems is already true at attach time.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        if (animateItems) {
            recyclerView.addOnScrollListener(scrollListener)
        }
    }

    /**
     * All binding goes through the payload overload below.
     */
    final override fun onBindViewHolder(holder: ItemHolder2, position: Int) {}

    open fun onBindHeader(holder: ItemHolder2, position: Int, payloads: MutableList<Any>) {}

    open fun onBindFooter(holder: ItemHolder2, position: Int) {}

    final override fun onBindViewHolder(holder: ItemHolder2, position: Int, payloads: MutableList<Any>) {
        // Every bound holder is recorded so onUpdate can reach it later.
        activeItems.add(holder)

        if (headerCount > 0 && position < headerCount) {
            onBindHeader(holder, position, payloads)
            return
        }

        if (contentCount > 0 && position - headerCount < contentCount) {
            val contentPosition = position - headerCount
            if (holder !is SongItemHolder) {
                bindItem(holder, items[contentPosition], contentPosition, payloads)
                return
            }
            val view = holder.itemView
            // Clears any animation left on a recycled view before a new one may start.
            view.clearAnimation()
            if (animationsLocked) {
                val animation = AnimationUtils.loadAnimation(view.context, itemAnimationRes).apply {
                    startOffset = animationDelayOffset.toLong()
                }
                animationDelayOffset += staggerDelay
                view.startAnimation(animation)
                // Replacing the pending runnable keeps a single reset queued, so it runs after the
                // last row of the current batch is bound.
                handler.removeCallbacks(animateRunnable)
                handler.post(animateRunnable)
            }
            // Guards against a position beyond items, which can happen because the counts are
            // cached.
            if (items.isEmpty() || contentPosition >= items.size) {
                return
            }
            val item = items[contentPosition]
            val isCurrentlySelected = selectedItems.contains(item)
            val isSelectionChange = PAYLOAD_SELECTION in payloads
            holder.setActivated(isCurrentlySelected, isSelectionChange)

            // A selection payload only updates the activated look; the full bind is skipped.
            if (isSelectionChange) return
            bindItem(holder, item, contentPosition, payloads)
            // Only items the predicate accepts take part in selection; other rows (the queue's)
            // keep their own click listeners.
            if (selectionPredicate.isSelectable(holder, item)) {
                // Set after bindItem, so this replaces any click listener bindItem put on the item
                // view. Clicks toggle while a selection exists; otherwise the host opens the row
                // (the item's position in items).
                view.setOnClickListener {
                    if (selectedItems.isNotEmpty()) {
                        toggleSelection(item)
                    } else if (holder.bindingAdapterPosition - headerCount in items.indices) {
                        // The position is read at click time, so it stays correct after rows move.
                        selectionPredicate.onSelectionChanged(items, holder.bindingAdapterPosition - headerCount, holder)
                    }
                }
                // Long press starts a selection.
                view.setOnLongClickListener { toggleSelection(item) }
            }
            return
        }
        val footerPosition = position - headerCount - contentCount
        if (footerCount > 0 && footerPosition >= 0) {
            onBindFooter(holder, footerPosition)
        }
    }

    open fun bindItem(holder: ItemHolder2, item: Any?, position: Int, payloads: MutableList<Any>) {
        // Only Token2 holders are bound here; they are also treated as SongItemHolder and shown
        // with the queue's current song id and play state.
        if (holder is Token2) {
            val song = toSong(item)
            (holder as SongItemHolder).setCurrentSong(song)
            holder.updatePlayback(PlaybackQueueControls.currentSong.id, PlaybackQueueControls.isPlaying())
        }
    }

    fun bindClick(
        holder: SongItemHolder,
        view: View?,
        block: (position: Int) -> Any?
    ) {
        view?.setOnClickListener {
            // layoutPosition counts header rows too, so block receives an adapter position, not an
            // index into items.
            block(holder.layoutPosition)
        }
    }

    /** Clicks on view hand onItem the item the holder shows at click time; off the items, nothing. */
    fun bindClickListener(holder: ItemHolder2, view: View?, onItem: (Any?) -> Any?) {
        view?.setOnClickListener {
            val position = holder.layoutPosition - headerCount
            if (position in items.indices) onItem(items[position])
        }
    }

    open fun toSong(item: Any?): Song = item as Song

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder2 {
        // The view type is mapped back to its band and the local value is passed to the factory;
        // header factories get the header position, footer factories get nothing.
        val holder = when (viewType) {
            in HEADER_OFFSET until FOOTER_OFFSET -> {
                createHeaderViewHolder(parent, viewType.minus(HEADER_OFFSET))
            }

            in FOOTER_OFFSET until CONTENT_OFFSET -> {
                createFooterViewHolder(parent)
            }

            in CONTENT_OFFSET until CONTENT_LIMIT -> {
                createContentViewHolder(parent, viewType.minus(CONTENT_OFFSET))
            }

            else -> throw IllegalStateException()
        }
        // Throws if the chosen factory returned null, as the default header and footer factories
        // do.
        return holder!!
    }

    abstract fun getDiffCallback(): androidx.recyclerview.widget.DiffUtil.ItemCallback<*>

    final override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Removal mirrors attach and happens only while animateItems is true.
        if (animateItems) {
            this.recyclerView?.removeOnScrollListener(scrollListener)
        }
        this.recyclerView = null
    }

    /**
     * Insertion-ordered; membership uses the items' equals, so equal items in items share one
     * selection state.
     */
    val selectedItems = LinkedHashSet<Any?>()

    private fun toggleSelection(item: Any?): Boolean {
        // Example: toggling song A with nothing selected adds it and rebinds its row with
        // PAYLOAD_SELECTION; toggling A again removes it.
        if (selectedItems.contains(item)) {
            selectedItems.remove(item)
        } else {
            selectedItems.add(item)
        }
        // The screen's selection, which shows its selection bar, follows the rows'.
        selectionPredicate.updateSelection(item, selectedItems.contains(item))
        // indexOf finds the first equal entry, so only that row is refreshed.
        val index = items.indexOf(item)
        if (index >= 0) {
            notifyItemChanged(headerCount + index, PAYLOAD_SELECTION)
        }
        // Returning true consumes the long press.
        return true
    }

    final override fun onUpdate(songId: Long, shuffleEnabled: Boolean?) {
        // Only the SongItemHolders among the recorded holders receive the new song id and shuffle
        // state.
        activeItems.filterIsInstance<SongItemHolder>().forEach {
            it.updatePlayback(songId, shuffleEnabled)
        }
    }

    fun clearAnimations() {
        handler.removeCallbacks(animateRunnable)
        animationsLocked = false
        animationDelayOffset = 0

        // Clears animations on every attached child, not just song rows.
        for (index in 0..<(recyclerView?.childCount ?: 0)) {
            recyclerView?.getChildAt(index)?.apply {
                clearAnimation()
            }
        }
    }

    open fun replaceItems(items: List<Any?>, commitCallback: Runnable?) {
        if (asyncEnabled) {
            // On this path items keeps the old list until the differ runs the commit runnable.
            differ.submitList(items, Runnable {
                this.items.clear()
                this.items.addAll(items)
                commitCallback?.run()
            })
            return
        }
        val oldSize = this.items.size
        this.items.clear()
        this.items.addAll(items)
        // Rows both lists hold are changed; the rest are announced as inserted or removed.
        insertItems(minOf(oldSize, this.items.size), null)
        // Example with 1 header: old size 5 and new size 3 mark rows 1 to 3 changed and remove 2
        // rows at 4; old 3 and new 5 mark rows 1 to 3 changed and insert 2 at 4.
        if (this.items.size > oldSize) notifyItemRangeInserted(headerItemCount() + oldSize, this.items.size - oldSize)
        if (this.items.size < oldSize) notifyItemRangeRemoved(headerItemCount() + this.items.size, oldSize - this.items.size)
        commitCallback?.run()
    }

    /**
     * Removal is notified with the old size before the insertion is notified. removeItems checks
     * against the cached contentCount, so the cached counts are first brought up to the old list.
     */
    fun replaceItemsSync(items: List<Any?>) {
        // The differ gets the new list before any notification.
        differ.setList(items)
        val oldSize = this.items.size
        getItemCount()
        this.items.clear()
        try {
            // Example: old 4 rows, new 6, with 2 headers: rows 2 to 5 are removed, then moveRange
            // inserts 6 rows at 2.
            removeItems(oldSize)
        } catch (e: Exception) {
            // An out-of-range removal notification is ignored
        }
        this.items.addAll(items)
        moveRange(this.items.size)
    }

    fun insertItems(items: Int, content: Any?) {
        val offset = headerItemCount()
        val max = (this.items.size.minus(1))
        // The upper bound is inclusive, so the whole content range may be named; 0 notifies
        // nothing.
        if (items !in 0..this.items.size) {
            throw IndexOutOfBoundsException(
                "The given range [0 - ${items - 1}] is not within the position bounds for content items [0 - ${max}]."
            )
        }
        // Reports the first items content rows as changed, with content as the payload, starting
        // after the headers.
        notifyItemRangeChanged(offset, items, content)
    }

    fun removeItems(items: Int) {
        // Checked against the cached contentCount and positioned by the cached headerCount.
        val max = (contentCount.minus(1))
        if (items !in 0..contentCount) {
            throw IndexOutOfBoundsException(
                "The given range [0 - ${items - 1}] is not within the position bounds for content items [0 - ${max}]."
            )
        }
        notifyItemRangeRemoved(headerCount, items)
    }

    fun moveRange(items: Int) {
        val offset = headerItemCount()
        val max = (this.items.size.minus(1))
        if (items !in 0..this.items.size) {
            throw IndexOutOfBoundsException(
                "The given range [0 - ${items - 1}] is not within the position bounds for content items [0 - ${max}]."
            )
        }
        // Inserts the first items content rows right after the headers.
        notifyItemRangeInserted(offset, items)
    }

    fun changeItem(position: Int) {
        val max = (contentCount.minus(1))
        // With contentCount 0 the range is empty, so every position throws.
        if (position !in 0..max) {
            throw IndexOutOfBoundsException(
                "The given position $position is not within the position bounds for content items [0 - $max]."
            )
        }
        notifyItemRangeChanged(position.plus(headerCount), 1)
    }

    /** The header rows are bound again. */
    fun updateHeaders() {
        notifyItemRangeChanged(0, headerItemCount())
    }

    fun moveItem(from: Int, to: Int) {
        // Out-of-range indices are ignored; the list and the differ are updated without any notify
        // call here.
        if (from !in items.indices || to !in items.indices) return
        val x = items.removeAt(from)
        items.add(to, x)
        differ.setList(items)
    }

}
