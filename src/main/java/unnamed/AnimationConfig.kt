/*
 * Builds its rows in code: each row is a padded TextView holding the match's fields, one per line.
 * ListAdapter diffs each submitted list with the callback below.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** The metadata match sheet's candidate list: one row a match (title, artist, album, source); a tap hands it to [onPick]. */
class AnimationConfig(private val onPick: (MatchPlan) -> Unit) :
    ListAdapter<MatchPlan, AnimationConfig.Row>(object : DiffUtil.ItemCallback<MatchPlan>() {
        /**
         * The same id means the same candidate; content equality uses MatchPlan's equals, so a
         * changed field rebinds the row.
         */
        override fun areItemsTheSame(a: MatchPlan, b: MatchPlan) = a.id == b.id
        override fun areContentsTheSame(a: MatchPlan, b: MatchPlan) = a == b
    }) {

    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        /**
         * 12dp, converted to whole pixels for this context's density.
         */
        val pad = DensityUtils.dpToPxInt(12f, parent.context)
        return Row(TextView(parent.context).apply { setPadding(pad, pad, pad, pad) })
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val plan = getItem(position)
        val m = plan.match
        // listOfNotNull drops missing fields, so a match with only a title and source shows two
        // lines, and one with no fields shows empty text.
        holder.text.text = listOfNotNull(m.title, m.artist, m.album, m.source).joinToString("\n")
        holder.itemView.setOnClickListener { onPick(plan) }
    }
}
