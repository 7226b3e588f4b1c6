/*
 * Shows settings search results as a list of four item kinds: a result count, a group of
 * suggestion chips, result rows and an empty-state message. Each kind has its own view type,
 * layout and holder. Row holders observe an entry's value sources, so every bind first detaches
 * the observers from the entry bound before, and recycling detaches them too. Change detection
 * uses the shared MediaDiffCallback.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.google.android.material.chip.ChipGroup
import com.pelvefen.music.R

/**
 * The lifecycle owner and icon provider go to every row holder. cardListener goes to each row
 * holder and chipListener to each chip group holder.
 */
class SectionAdapter2(
    val listener: LifecycleOwner,
    val iconProvider: SectionIconProvider,
    val cardListener: SettingsSearchHandler,
    val chipListener: SettingsSearchHandler
) : DiffListAdapter<SearchItem, ItemHolder2>(DIFF_CALLBACK) {
    /**
     * The view types are 1, 3, 4 and 5. Any other item maps to 0, which onCreateViewHolder rejects
     * with IllegalStateException.
     */
    override fun getItemViewType(position: Int) =
        when (getItem(position)) {
            is CountItem -> 1
            is ChipsItem -> 3
            is RowItem -> 4
            is EmptyItem -> 5
            else -> 0
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            // Layouts are inflated without attaching to the parent because RecyclerView adds the
            // item view itself.
            1 ->
                TextViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.e7, parent, false)
                    as TextView
                )
            3 ->
                ChipGroupHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.e6, parent, false)
                    as ChipGroup,
                    chipListener
                )
            4 ->
                PreferenceViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.e9, parent, false),
                    listener,
                    iconProvider,
                    cardListener
                )
            5 ->
                EmptyStateHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.e8, parent, false)
                )
            else -> throw IllegalStateException("Unknown viewType $viewType")
        }

    override fun onBindViewHolder(holder: ItemHolder2, position: Int) {
        when (val item = getItem(position)) {
            is CountItem -> {
                holder as TextViewHolder
                val count = item.total
                val textView = holder.textView
                val context = textView.context
                // A count above 8 uses a separate string formatted with the count and 8, so 12
                // formats v7 with 12 and 8. Otherwise the plural form is chosen by the count, so 1
                // and 3 may word differently.
                textView.text =
                    if (count > 8) context.getString(R.string.v7, count, 8)
                    else context.resources.getQuantityString(R.plurals.s, count, count)
            }
            is ChipsItem -> {
                holder as ChipGroupHolder
                val chipGroup = holder.chipGroup
                // The holder is reused, so the old chips must go first. Without this, each bind
                // would add more chips to those already there.
                chipGroup.removeAllViews()
                val inflater = LayoutInflater.from(chipGroup.context)
                for (label in item.labels) {
                    val chip = inflater.inflate(R.layout.e5, chipGroup, false) as TextView
                    // Each label must really be a String, or this cast throws ClassCastException.
                    chip.text = label as String
                    chip.setOnClickListener { holder.clickHandler.invoke(label) }
                    chipGroup.addView(chip)
                }
            }
            is RowItem -> {
                holder as PreferenceViewHolder
                val result = item.row
                val entry = result.entry
                val summary = result.breadcrumb
                val itemView = holder.itemView
                val context = itemView.context
                // Resolves the theme's colorPrimary for this view; it is used to highlight the
                // matched ranges below.
                val highlightColor = u456u593.resolveColor(itemView, R.attr.colorPrimary)
                // Relies on AppUtils.FEATURES having at least 8 entries in this page order; a
                // shorter list throws IndexOutOfBoundsException.
                holder.icon.setImageResource(
                    when (entry.section) {
                        SettingsPage.Theme -> AppUtils.FEATURES[0].iconRes
                        SettingsPage.NowPlaying -> AppUtils.FEATURES[1].iconRes
                        SettingsPage.Library -> AppUtils.FEATURES[2].iconRes
                        SettingsPage.Images -> AppUtils.FEATURES[3].iconRes
                        SettingsPage.Audio -> AppUtils.FEATURES[4].iconRes
                        SettingsPage.Playlists -> AppUtils.FEATURES[5].iconRes
                        SettingsPage.Backup -> AppUtils.FEATURES[6].iconRes
                        SettingsPage.Customization -> AppUtils.FEATURES[7].iconRes
                    }
                )
                holder.title.text =
                    AppHelpers.highlightRange(result.title, result.titleHighlight, highlightColor)
                // Keyword-only matches show the breadcrumb unhighlighted and append an extra
                // string. Other matches highlight the breadcrumb's matched range.
                holder.breadcrumb.text =
                    if (result.keywordOnly)
                        SpannableStringBuilder(summary).append(context.getString(R.string.v_))
                    else AppHelpers.highlightRange(summary, result.breadcrumbHighlight, highlightColor)
                // Both trailing views are hidden before the kind decides which to show. This keeps
                // a recycled holder from showing the previous row's views.
                holder.trailingValue.visibility = View.GONE
                holder.trailingChevron.visibility = View.GONE
                // Detach from the entry this holder was previously bound to
                holder.entry?.valueLive?.removeObserver(holder.titleBinder)
                holder.entry?.sliderLive?.removeObserver(holder.valueBinder)
                // The entry must be stored before observing, so the next bind and onViewRecycled
                // know which entry's observers to remove.
                holder.entry = entry
                // Kinds 0 and 2 show only the chevron. Kind 1 shows valueLive through titleBinder.
                // Kind 3 shows sliderLive through valueBinder, along with the chevron. Any other
                // ordinal throws.
                when (entry.kind.ordinal) {
                    0, 2 -> holder.trailingChevron.visibility = View.VISIBLE
                    1 -> {
                        holder.trailingValue.visibility = View.VISIBLE
                        val value = entry.valueLive
                        if (value != null) {
                            value.observe(holder.lifecycleOwner, holder.titleBinder)
                        } else {
                            // Clears text left over from a previously bound row when this entry
                            // has nothing to observe.
                            holder.trailingValue.text = ""
                        }
                    }
                    3 -> {
                        holder.trailingValue.visibility = View.VISIBLE
                        holder.trailingChevron.visibility = View.VISIBLE
                        val secondaryValue = entry.sliderLive
                        if (secondaryValue != null) {
                            secondaryValue.observe(holder.lifecycleOwner, holder.valueBinder)
                        } else {
                            // Same clearing as for kind 1, for entries without sliderLive.
                            holder.trailingValue.text = ""
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The click hands over the entry captured at bind time, not holder.entry, which
                // can change later.
                itemView.setOnClickListener { holder.clickHandler.invoke(entry) }
            }
            is EmptyItem -> {
                holder as EmptyStateHolder
                // Formats the query of the search that matched nothing into the v9 string.
                holder.titleView.text = holder.itemView.context.getString(R.string.v9, item.query)
            }
        }
    }

    /**
     * Without this, observers left on an entry would keep writing into a view that may now show
     * another row.
     */
    override fun onViewRecycled(holder: ItemHolder2) {
        if (holder is PreferenceViewHolder) {
            // Unregister this holder's observers from the entry it was last bound to
            holder.entry?.valueLive?.removeObserver(holder.titleBinder)
            holder.entry?.sliderLive?.removeObserver(holder.valueBinder)
            // Cleared so that the next bind finds no stale entry to detach from.
            holder.entry = null
        }
    }

    companion object {
        /**
         * The cast is unchecked, so a callback that cannot compare SearchItems would fail only at
         * runtime, while diffing.
         */
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = MediaDiffCallback(12) as DiffUtil.ItemCallback<SearchItem>
    }
}
