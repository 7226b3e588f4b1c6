/*
 * What shows depends on the rows, the load state and a one-shot rescan flag. No rows appear until
 * updateState sets Ready. After that, rebuild either redraws everything or diffs the old rows
 * against the new ones. Each row is a plain TextView, and only catalog rows take clicks.
 */
package unnamed

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.pelvefen.music.autoeq.AutoEqEntry

/**
 * The AutoEq picker's list: the active entry, brand headers and catalog rows (AutoEqFilterLambda's
 * rows). A click on a catalog row hands its entry to [onToggle]. Until the catalog is ready the
 * list stays empty.
 */
class PickerAdapter(private val onToggle: (AutoEqEntry) -> Unit) : RecyclerView.Adapter<PickerAdapter.RowHolder>() {

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private var rows: List<Any?> = emptyList()
    private var loadState = LoadState2.Loading
    private var forceRescan = false

    /**
     * Item ids come from ListRow.id in getItemId. RecyclerView rejects this call once the adapter
     * has registered observers, so it must run before the adapter is attached.
     */
    fun initialize() = setHasStableIds(true)

    /** Shows [state]: changed rows only, or all of them once after [setForceRescan]. */
    fun rebuild(state: List<Any?>) {
        val old = rows
        rows = state
        // While the state is not Ready the count is zero, so a diff would not match what is on
        // screen and the whole list is redrawn instead. Clearing the flag here limits the forced
        // redraw to one rebuild.
        if (forceRescan || loadState != LoadState2.Ready) {
            forceRescan = false
            notifyDataSetChanged()
            return
        }
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = state.size
            // Every row must be a ListRow or these casts fail. Rows count as the same by id and as
            // unchanged by equals.
            override fun areItemsTheSame(o: Int, n: Int) = (old[o] as ListRow).id == (state[n] as ListRow).id
            override fun areContentsTheSame(o: Int, n: Int) = old[o] == state[n]
        }).dispatchUpdatesTo(this)
    }

    fun updateState(state: LoadState2) {
        loadState = state
        notifyDataSetChanged()
    }

    fun clearAll() {
        rows = emptyList()
        notifyDataSetChanged()
    }

    fun setForceRescan(value: Boolean) {
        forceRescan = value
    }

    /**
     * The rows are kept while the state is not Ready but are hidden. updateState redraws
     * everything, so they appear as soon as Ready is set.
     */
    override fun getItemCount() = if (loadState == LoadState2.Ready) rows.size else 0

    override fun getItemId(position: Int) = (rows[position] as ListRow).id

    override fun getItemViewType(position: Int) = if (rows[position] is BrandHeader) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val text = TextView(parent.context)
        // The padding is 16dp at the sides and 8dp above and below. At density 2.0 that is 32px
        // and 16px.
        val pad = (16 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(pad, pad / 2, pad, pad / 2)
        if (viewType == 1) text.setTypeface(text.typeface, Typeface.BOLD)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return RowHolder(text)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = rows[position]
        // Holders are reused, so the click listener and selected state are cleared first. Only
        // Row2 sets them again, which keeps a header from keeping an old row's click.
        holder.text.setOnClickListener(null)
        holder.text.isSelected = false
        when (row) {
            is CurrentlyActive -> holder.text.text = "${row.brand} ${row.model}"
            is BrandHeader -> holder.text.text = row.brand
            is Empty -> holder.text.text = row.query
            is Row2 -> {
                holder.text.text = row.model
                holder.text.isSelected = row.selected
                holder.text.setOnClickListener { onToggle(row.entry) }
            }
        }
    }
}
