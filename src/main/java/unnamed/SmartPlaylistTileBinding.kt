package unnamed

import android.view.View
import androidx.databinding.ViewDataBinding

/** Binding of a home smart playlist tile (layout hu): the tile, its root, which takes the clicks. */
class SmartPlaylistTileBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField val tileView: View = root

    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings() = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?) = false

    override fun setVariable(variableId: Int, value: Any?) = false
}
