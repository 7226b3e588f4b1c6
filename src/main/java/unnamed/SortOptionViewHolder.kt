package unnamed

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvefen.music.R

/** A sort sheet row (layout dm): its label, and the adapter it is bound in. */
class SortOptionViewHolder(itemView: LinearLayout) : RecyclerViewHolder(itemView) {
    @JvmField val title: TextView = itemView.findViewById<TextView>(R.id.option_label)!!

    val adapter: RecyclerView.Adapter<*>?
        get() = bindingAdapter
}
