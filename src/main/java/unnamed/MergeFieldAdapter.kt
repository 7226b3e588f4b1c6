package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelvefen.music.models.tag.TagField

/**
 * The metadata match sheet's merge list: one row a changed field, the user's value and the
 * source's, the kept one marked. A tap hands the row's position, field and origin to [onFlip].
 */
class MergeFieldAdapter(private val onFlip: (Int, TagField, ValueOrigin) -> Unit) :
    ListAdapter<CountRow, MergeFieldAdapter.Row>(object : DiffUtil.ItemCallback<CountRow>() {
        override fun areItemsTheSame(a: CountRow, b: CountRow) = a.field == b.field
        override fun areContentsTheSame(a: CountRow, b: CountRow) = a == b
    }) {

    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val pad = DensityUtils.dpToPxInt(12f, parent.context)
        return Row(TextView(parent.context).apply { setPadding(pad, pad, pad, pad) })
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val row = getItem(position)
        val yours = if (row.origin == ValueOrigin.YOURS) "● " else "○ "
        val source = if (row.origin == ValueOrigin.SOURCE) "● " else "○ "
        holder.text.text = "${row.field}\n$yours${row.yours}\n$source${row.source}"
        holder.itemView.setOnClickListener { onFlip(holder.bindingAdapterPosition, row.field, row.origin) }
    }
}
