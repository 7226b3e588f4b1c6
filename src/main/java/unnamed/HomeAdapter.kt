/*
 * Shows the home screen as a list of rows, one per HomeItem in the differ's current list, where
 * each row's view type is the item's id value. The shortcuts and listen-stats ids get their own
 * holders. Every other id gets a header holder with a title, a subtitle and a nested list. That
 * nested list's adapter is built once per id from the section mapped in sectionsByKind, then
 * cached, and shares a recycled view pool chosen by the adapter's class. A bind with payloads only
 * swaps the nested items, while a full bind also sets up the header, adapter and scroll state.
 * Attaching a row records its surface's first impression through the host fragment's view model.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.pelvefen.music.R
import com.pelvefen.music.models.HomeItem
import com.pelvefen.music.models.HomeItems
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeAdapter(
    itemsState: SongCallback,
    secondaryState: HomeViewModelAction,
    actionsState: HomeViewModelAction,
    tertiaryState: HomeViewModelAction,
    quaternaryState: HomeViewModelAction,
    quinaryState: HomeViewModelAction,
    val fragment: HomeFragment,
    navigator: MainNavigation,
    val hostFragment: HomeFragment,
    val shortcutsFragment: HomeFragment,
    glide: RequestManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val cache = StateCache(16)

    /**
     * Built once and handed to every section's create call, so all nested adapters share the same
     * image loader, callbacks, navigator and host fragment.
     */
    private val sectionArgs = HomeSectionArgs(
        glide,
        itemsState,
        actionsState,
        secondaryState,
        tertiaryState,
        quaternaryState,
        quinaryState,
        navigator,
        hostFragment
    )

    private val sectionsByKind: Map<Int, HomeRowSection>

    init {
        val songSection = ListSection(0)
        val albumSection = GridSection(SectionFactory(4))
        val artistSection = GridSection(SectionFactory(5))
        val favoriteSection = GridSection(SectionFactory(6))
        val smartPlaylistSection = SmartPlaylistAdapterFactory(false)
        val dailyMixSection = SmartPlaylistAdapterFactory(true)
        val topAlbumSection = ListSection(1)
        // Several ids share one section instance: songSection serves five song ids and
        // artistSection serves both artist ids. Adapters are still cached per id, so each id gets
        // its own adapter. SHORTCUTS and LISTEN_STATS have no entry, so a full header bind for
        // them stops early.
        sectionsByKind = mapOf(
            HomeItems.PINNED.value to PinnedSection(),
            HomeItems.RECENT_SONGS.value to songSection,
            HomeItems.RECENT_ALBUMS.value to albumSection,
            HomeItems.ARTISTS.value to artistSection,
            HomeItems.FAVORITES.value to favoriteSection,
            HomeItems.SMART_PLAYLISTS.value to smartPlaylistSection,
            HomeItems.DAILY_MIXES.value to dailyMixSection,
            HomeItems.HIDDEN_GEMS.value to songSection,
            HomeItems.ON_REPEAT_SONGS.value to songSection,
            HomeItems.TOP_SONGS.value to songSection,
            HomeItems.FORGOTTEN_SONGS.value to songSection,
            HomeItems.TOP_ALBUMS.value to topAlbumSection,
            HomeItems.TOP_ARTISTS.value to artistSection
        )
    }

    /**
     * Keyed by view-type id and filled on the first full bind of that id. A header holder rebound
     * later for the same id gets the same adapter back, with its items and expanded state.
     */
    private val cachedAdapters = mutableMapOf<Int, SectionAdapter>()

    /**
     * Each pool caps only nested view type 0 (24, 16 and 16 views). Nested lists whose adapters
     * share a class draw from one pool, so a song view scrolled out of one row can be reused in
     * another.
     */
    private val recycledPoolLarge = RecyclerView.RecycledViewPool().apply { setMaxRecycledViews(0, 24) }
    private val recycledPoolMedium = RecyclerView.RecycledViewPool().apply { setMaxRecycledViews(0, 16) }
    private val recycledPoolSmall = RecyclerView.RecycledViewPool().apply { setMaxRecycledViews(0, 16) }

    private val differLazy = lazy(ServiceFactory2(17, this))

    fun differ() = differLazy.value as ListDiffer

    /** The rows shown now: the differ's read-only list, which holds only HomeItems. */
    @Suppress("UNCHECKED_CAST")
    private val rows get() = differ().state.items as List<HomeItem>

    /**
     * The id value is also the key into sectionsByKind, cachedAdapters and the fragment's
     * expandableIds, so all three lookups agree for a row.
     */
    override fun getItemViewType(position: Int) = rows[position].id.value

    override fun getItemCount() = rows.size

    /**
     * Left empty because all binding happens in the payloads overload below, which RecyclerView
     * calls and which does not delegate here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A partial bind only refreshes nested items and leaves the header untouched. Every
        // payload is cast to HomeItemsPayload. A card holder bound with payloads falls through to
        // the full stats bind below.
        if (payloads.isNotEmpty() && holder is BindingViewHolder) {
            payloads.forEach { payload ->
                payload as HomeItemsPayload
                // The row is found by id, not by position. If no row has that id or its list is
                // null, the payload is ignored.
                rows.find { a -> a.id == payload.items }?.list?.let { list ->
                    (holder.holder.list.adapter as SectionAdapter).also {
                        it.items = list
                        // The adapter keeps the full list in items; the differ gets all of it when
                        // expanded is false and only the first 10 when true, e.g. 25 songs with
                        // expanded set show 10.
                        it.differ.submitList(if (!it.expanded) list else list.take(10), null)
                    }
                }
            }
        } else if (holder is CardClickViewHolder) {
            val item = rows.getOrNull(position)
            // The card is filled only when the row's first list element is a ListenStats;
            // otherwise its views keep whatever text they had.
            val stats = item?.list?.firstOrNull() as? ListenStats
            if (stats != null) {
                val fmt = NumberFormat.getInstance(Locale.getDefault())
                val binding = holder.binding
                binding.valueSongs.text = fmt.format(stats.count())
                binding.valueListened.text = run {
                    val ms = stats.duration()
                    val ctx = binding.root.context
                    // Minutes are split into hours and remainder, e.g. 5,430,000 ms gives 90
                    // minutes, h=1, m=30, and the two-argument string. 45 minutes gives h=0 and
                    // the one-argument string.
                    val totalMin = TimeUnit.MILLISECONDS.toMinutes(ms)
                    val h = totalMin / 60
                    val m = totalMin % 60
                    if (h > 0) ctx.getString(R.string.ic, h, m) else ctx.getString(R.string.id, m)
                }
                binding.valuePlays.text = fmt.format(stats.plays())
                binding.valueTopTrack.text = stats.label() ?: "—"
            }
        } else if (holder is BindingViewHolder) {
            val header = holder.holder
            val id = getItemViewType(position)
            // An id with no section, or a position past the list, leaves the holder unbound.
            val section = sectionsByKind[id] ?: return
            val item = rows.getOrNull(position) ?: return
            val rv = header.list
            header.title.let { sub ->
                if (!section.isEnabled()) {
                    sub.visibility = View.GONE
                } else {
                    sub.visibility = View.VISIBLE
                }
                // Holders are reused across ids, so a non-expandable row must clear the listener
                // and clickability a previous expandable row left behind.
                val expand = id in fragment.expandableIds
                sub.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, if (expand) R.drawable.m7 else 0, 0
                )
                if (expand) {
                    sub.setOnClickListener(IndexClickListener(this, id))
                } else {
                    sub.setOnClickListener(null)
                    sub.isClickable = false
                }
            }
            // Runs on every full bind, before the cached adapter is assigned to the list.
            section.attach(rv)
            val cached = cachedAdapters.getOrPut(id) {
                section.create(sectionArgs)
            }
            // Adapters of any other class keep the list's current pool.
            val recycledPool = when (cached) {
                is SongAdapter -> recycledPoolLarge
                is RecycledRefreshAdapter -> recycledPoolMedium
                is HomeTileAdapter -> recycledPoolSmall
                else -> null
            }
            val countLabel = header.subtitle
            header.title.setText(item.textRes)
            // A subtitleRes of 0 means the row has no subtitle, so the label is hidden.
            if (item.subtitleRes != 0) {
                countLabel.setText(item.subtitleRes)
                countLabel.visibility = View.VISIBLE
            } else {
                countLabel.visibility = View.GONE
            }
            // Both guards skip the reassignment when the pool or adapter is already in place.
            // Setting an adapter again makes the nested list drop and rebuild its views.
            if (recycledPool != null && rv.recycledViewPool != recycledPool) {
                rv.setRecycledViewPool(recycledPool)
            }
            if (rv.adapter != cached) {
                rv.adapter = cached
            }
            item.list?.let { list ->
                (header.list.adapter as SectionAdapter).also {
                    it.items = list
                    it.differ.submitList(if (!it.expanded) list else list.take(10), null)
                }
            }
            holder.item = item
            // Restores the scroll position saved for this section.
            item.parcelable?.let {
                holder.layoutState?.onRestoreInstanceState(it)
            }
        }
    }

    override fun onCreateViewHolder(
        group: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inf = LayoutInflater.from(group.context)
        return when (viewType) {
            HomeItems.SHORTCUTS.value -> {
                val w =
                    DataBindingUtil.inflate<ShortcutsBinding>(inf, R.layout.ht, group, false)
                ShortcutsViewHolder(
                    w,
                    shortcutsFragment
                )
            }

            HomeItems.LISTEN_STATS.value -> {
                val w = StatsCardBinding.inflate(inf, group)
                CardClickViewHolder(w, fragment)
            }

            else -> {
                val b = DataBindingUtil.inflate<HomeHeaderViewHolder>(
                    inf,
                    R.layout.cg,
                    group,
                    false
                )
                val vh = BindingViewHolder(b)
                // With no item animator, each submitted list shows at once instead of animating
                // its changes.
                vh.holder.list.itemAnimator = null
                vh
            }
        }
    }

    // Records the first time each surface is shown.
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val position = holder.adapterPosition
        // NO_POSITION appears while the holder's position is unresolved, and then nothing is
        // recorded.
        if (position == RecyclerView.NO_POSITION) return
        val surface = rows.getOrNull(position)?.surface ?: return
        val owner = hostFragment.viewModel
        // add is true only for the first sighting, so each surface launches one IO job per view
        // model lifetime. A row with a null surface records nothing.
        if (owner.seen.add(surface)) {
            val now = System.currentTimeMillis()
            owner.viewModelScope.launch(
                Dispatchers.IO,
                block = LoadTrackStatsLambda(owner, surface, now, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    /**
     * Detaching and recycling both call recycle on header holders, so a header is recycled
     * whenever it scrolls off screen.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? BindingViewHolder)?.let {
            it.recycle()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? BindingViewHolder)?.let {
            it.recycle()
        }
    }
}
