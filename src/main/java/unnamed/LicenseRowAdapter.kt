package unnamed

import android.view.ViewGroup
import android.widget.TextView
import com.pelvefen.music.fragments.about.licenses.LicensesFragment

/** The licences screen's rows: a component's name and what it is for; a tap opens its website. */
class LicenseRowAdapter(private val fragment: LicensesFragment) : SortItemAdapter(LicenseInfo::class.java) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerViewHolder =
        object : RecyclerViewHolder(TextView(parent.context).apply { setPadding(48, 24, 48, 24) }) {}

    override fun onBindViewHolder(holder: RecyclerViewHolder, item: Any?) {
        item as LicenseInfo
        (holder.itemView as TextView).text = if (item.description.isEmpty()) item.name else "${item.name}\n${item.description}"
        holder.itemView.setOnClickListener(ClickHandler(fragment, 17, item))
    }
}
