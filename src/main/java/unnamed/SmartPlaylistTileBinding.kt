package unnamed

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.pelvefen.music.R

/** Binding of a home smart playlist tile (layout hu): the tile, its root, which takes the clicks, and its title and subtitle. */
class SmartPlaylistTileBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField val tileView: View = root
    @JvmField val title: TextView = root.findViewById(R.id.title)
    @JvmField val subtitle: TextView = root.findViewById(R.id.subtitle)

    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings() = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?) = false

    override fun setVariable(variableId: Int, value: Any?) = false
}
