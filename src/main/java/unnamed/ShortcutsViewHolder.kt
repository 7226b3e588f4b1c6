package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelvefen.music.R
import com.pelvefen.music.activities.main.MainActivity
import com.pelvefen.music.fragments.list.OpenMode

/** Holder of the home screen's shortcuts row, kept with the fragment that hosts it: each shortcut opens its songs list. */
class ShortcutsViewHolder(val binding: ShortcutsBinding, val fragment: HomeFragment) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        open(R.id.last_added, LastAddedMode)
        open(R.id.most_played, MostPlayedMode)
    }

    private fun open(id: Int, mode: OpenMode) = binding.root.findViewById<View>(id).setOnClickListener {
        (fragment.requireActivity() as MainActivity).navigation().openListWithAnimation(mode)
    }
}
