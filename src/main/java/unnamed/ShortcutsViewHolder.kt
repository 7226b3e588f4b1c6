package unnamed

import androidx.recyclerview.widget.RecyclerView

/** Holder of the home screen's shortcuts row, kept with the fragment that hosts it. */
class ShortcutsViewHolder(val binding: ShortcutsBinding, val fragment: HomeFragment) :
    RecyclerView.ViewHolder(binding.root)
